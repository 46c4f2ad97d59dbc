/*
 * Turns files into OkHttp multipart form parts for upload requests. OnePart builds one part;
 * filesToMultipartBodyParts builds one per file under a shared key. imagesToMultipartBodyParts
 * passes a fixed multipart/form-data media type to filesToMultipartBodyParts.
 */
package com.rw.xingkong.util;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImageUtil {
    /**
     * 单文件上传
     *
     * @param part 上传名
     */
    public static MultipartBody.Part OnePart(String part, File file) {
        // A null file gives null rather than a part, so callers must check before adding it to a
        // request.
        if (file == null) {
            return null;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(part, file.getName(), requestBody);
    }

    /**
     * 多文件上传
     *
     * @param key        上传Key
     * @param mediaType  文件类型
     * @param imageFiles 文件列表
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(String key, MediaType mediaType, List<File> imageFiles) {
        // One part per file, in list order, each named after the file itself; an empty list gives
        // an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(imageFiles.size());
        for (File imageFile : imageFiles) {
            RequestBody requestBody = RequestBody.create(mediaType, imageFile);
            parts.add(MultipartBody.Part.createFormData(key, imageFile.getName(), requestBody));
        }
        return parts;
    }

    /**
     * 多图片上传
     *
     * @param key        上传Key
     * @param imageFiles 文件列表
     */
    public static List<MultipartBody.Part> imagesToMultipartBodyParts(String key, List<File> imageFiles) {
        return filesToMultipartBodyParts(key,MediaType.parse("multipart/form-data"), imageFiles);
    }
}
