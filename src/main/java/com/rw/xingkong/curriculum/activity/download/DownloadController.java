/*
 * Stores the user id and queues downloads. A queued download is a DownloadInfo record with status
 * WAIT, saved through DataSet. A running DownloadService registers itself in downloadService, so
 * inserting a record also asks it to start the next download. Without a service the record stays
 * queued until the service starts and calls startNext itself.
 */
package com.rw.xingkong.curriculum.activity.download;

import com.bokecc.sdk.mobile.download.Downloader;

import java.util.Date;

/**
 * 下载任务的入口：MainActivity 调用 init，播放页调用 insertDownloadInfo 加入下载队列，
 * DownloadService 逐个下载。
 */
public class DownloadController {
    public static String userId;
    public static DownloadService downloadService;

    public static void init(String userId) {
        DownloadController.userId = userId;
    }

    public static void insertDownloadInfo(String videoId, String format, String title, int downloadMode, String videoCover, int cid) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setVideoId(videoId);
        downloadInfo.setFormat(format);
        downloadInfo.setTitle(title);
        downloadInfo.setDownloadMode(downloadMode);
        downloadInfo.setVideoCover(videoCover);
        downloadInfo.setCid(cid);
        // Integer.parseInt throws if init has not stored a numeric user id.
        downloadInfo.setUid(Integer.parseInt(userId));
        downloadInfo.setStatus(Downloader.WAIT);
        downloadInfo.setCreateTime(new Date());
        DataSet.addDownloadInfo(downloadInfo);
        // 服务空闲时立即开始下载
        if (downloadService != null) {
            // startNext returns at once while a download is running, so the new record waits its
            // turn.
            downloadService.startNext();
        }
    }
}
