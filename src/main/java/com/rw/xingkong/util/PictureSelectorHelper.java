package com.rw.xingkong.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

public class PictureSelectorHelper {

    /**
     * Opens the camera for one image, then crops and compresses it. The result arrives in activity
     * under request code 188. Note the order: maxNum comes before minNum here, but after it in
     * photo.
     */
    public static void camera(int maxNum, int minNum, Activity activity,int width,int height){
        //自定义拍照路径
        File photopath = new File(Constants.Path.PICTURE);
        // The picker writes both camera output and compressed files into this folder, so it has to
        // exist first.
        if (!photopath.exists()) {
            photopath.mkdirs();
        }
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)// 最大图片选择数量，int
                .minSelectNum(minNum)//设置最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE
                .setOutputCameraPath(Constants.Path.PICTURE)
                .isCamera(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(60)
                .compressSavePath(Constants.Path.PICTURE)//压缩图片保存地址
                .showCropFrame(true)//裁剪框
                .showCropGrid(true)//裁剪网格
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100);// 小于100kb的图片不压缩
        // A zero in either dimension means no fixed ratio and the user crops freely. For example,
        // 0x0 gives a free-style crop, while 16x9 locks the frame to 16:9.
        if(height==0||width==0){
            pictureSelectionModel.freeStyleCropEnabled(true).hideBottomControls(false);
        }else {
            pictureSelectionModel.withAspectRatio(width,height);// 裁剪宽高比
        }
        // Callers must match PictureConfig.CHOOSE_REQUEST (188) in onActivityResult. camera and photo share this code, so the
        // code alone does not tell which one ran.
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }



    /**
     * Opens the gallery for picking several images in a three-column grid, with no camera entry.
     * Picked images are cropped and compressed into Constants.Path.PICTURE.
     */
    public static void photo(int minNum,int maxNum, Activity activity,int width,int height){
        //自定义拍照路径
        File photopath = new File(Constants.Path.PICTURE);
        if (!photopath.exists()) {
            photopath.mkdirs();
        }


        PictureSelectionModel pictureSelectionModel =
                PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)// 最大图片选择数量，int
                .minSelectNum(minNum)//设置最小选择数量
                .imageSpanCount(3)
                .queryMaxFileSize(10)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE
                .previewImage(true)
                .isCamera(false)
                .imageFormat(".png")// 图片格式后缀
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressSavePath(Constants.Path.PICTURE)//压缩图片保存地址
                .showCropFrame(true)//裁剪框
                .showCropGrid(true)//裁剪网格
                .previewEggs(true)//预览时对勾
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false)
        ;
        if(height==0||width==0){
            pictureSelectionModel.freeStyleCropEnabled(true).hideBottomControls(false);
        }else {
            pictureSelectionModel.withAspectRatio(width,height);// 裁剪宽高比
        }
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
