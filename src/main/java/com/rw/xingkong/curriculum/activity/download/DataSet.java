/*
 * Static helpers over the ObjectBox box of DownloadInfo records. They list, add, update and look
 * up downloads and build a video's local file path. Each call fetches the box from
 * ObjectBox.get(), so ObjectBox.init must have run first.
 */
package com.rw.xingkong.curriculum.activity.download;

import com.bokecc.sdk.mobile.download.Downloader;
import com.rw.xingkong.util.Constants;

import java.util.List;

import io.objectbox.Box;

/**
 * 下载记录的读写，数据保存在 ObjectBox 中。
 */
public class DataSet {

    public static Box<DownloadInfo> getBox() {
        return ObjectBox.get().boxFor(DownloadInfo.class);
    }

    public static List<DownloadInfo> getDownloadInfos() {
        return getBox().getAll();
    }

    /**
     * 按视频标题判断是否已加入下载
     */
    public static boolean hasDownloadInfo(String title) {
        // Loads and scans every stored record on each call and stops at the first exact title
        // match.
        for (DownloadInfo info : getDownloadInfos()) {
            if (info.getTitle() != null && info.getTitle().equals(title)) {
                return true;
            }
        }
        return false;
    }

    public static void addDownloadInfo(DownloadInfo downloadInfo) {
        // ObjectBox put inserts a record whose id is 0 and overwrites the stored one otherwise, so
        // add and update behave the same here.
        getBox().put(downloadInfo);
    }

    public static void updateDownloadInfo(DownloadInfo downloadInfo) {
        getBox().put(downloadInfo);
    }

    /**
     * 下一个要下载的记录：等待中的，或上次进程结束时还在下载中的
     */
    public static DownloadInfo getNextDownloadInfo() {
        for (DownloadInfo info : getDownloadInfos()) {
            // Returns the first match in the order getAll gives, so a record left in DOWNLOAD can
            // come before later WAIT ones.
            if (info.getStatus() == Downloader.WAIT || info.getStatus() == Downloader.DOWNLOAD) {
                return info;
            }
        }
        return null;
    }

    /**
     * 视频下载后的本地路径
     */
    public static String getVideoPath(String title) {
        return Constants.Path.VIDEOS + title + ".mp4";
    }
}
