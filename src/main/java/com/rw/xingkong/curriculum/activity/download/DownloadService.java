/*
 * Downloads one record at a time. startNext takes the first WAIT or DOWNLOAD record, marks it
 * DOWNLOAD and starts a Downloader writing to the title's video path. The listener writes progress
 * and status back to the record. On finish, pause, error or cancel the listener calls
 * finishCurrent, which clears the current task and starts the next. downloadInfo and downloader
 * hold the current task and are changed only in the two synchronized methods and onDestroy.
 */
package com.rw.xingkong.curriculum.activity.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.exception.HuodeException;

import java.io.File;

/**
 * 后台下载服务：从 ObjectBox 中逐个取出等待中的记录下载到 Constants.Path.VIDEOS，
 * 并把进度和状态写回记录。
 */
public class DownloadService extends Service {
    public Downloader downloader;
    public DownloadInfo downloadInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here lets DownloadController.insertDownloadInfo start a download while the
        // service is alive.
        DownloadController.downloadService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startNext();
        // START_STICKY asks the system to recreate the service after it is killed, and the new
        // onStartCommand calls startNext again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadController.downloadService = null;
        // The fields are cleared before cancel, so finishCurrent called from the cancel callback
        // no longer matches the record and starts nothing more.
        Downloader current = downloader;
        downloadInfo = null;
        downloader = null;
        if (current != null) {
            current.cancel();
        }
    }

    /**
     * 当前没有下载任务时取下一条记录开始下载
     */
    public synchronized void startNext() {
        // A non-null downloadInfo means a download is running, which keeps downloads to one at a
        // time.
        if (downloadInfo != null) {
            return;
        }
        DownloadInfo info = DataSet.getNextDownloadInfo();
        if (info == null) {
            return;
        }
        downloadInfo = info;
        File file = new File(DataSet.getVideoPath(info.getTitle()));
        // Creates the videos directory if it does not yet exist.
        file.getParentFile().mkdirs();
        Downloader current = new Downloader(file, info.getVideoId(), "YOUR_USER_ID", "YOUR_API_KEY", null);
        downloader = current;
        current.setDownloadListener(new DownloadListener() {
            @Override
            public void handleProcess(long start, long end, String videoId) {
                info.setStart(start);
                info.setEnd(end);
                DataSet.updateDownloadInfo(info);
            }

            @Override
            public void handleStatus(String videoId, int status) {
                info.setStatus(status);
                DataSet.updateDownloadInfo(info);
                // Any other status only records the change and leaves this download as the current
                // one.
                if (status == Downloader.FINISH || status == Downloader.PAUSE) {
                    finishCurrent(info);
                }
            }

            @Override
            public void handleException(HuodeException e, int status) {
                // 出错的任务置为暂停，不再自动重试
                info.setStatus(Downloader.PAUSE);
                DataSet.updateDownloadInfo(info);
                finishCurrent(info);
            }

            @Override
            public void handleCancel(String videoId) {
                // 只有服务销毁时会取消，下次启动时继续下载
                info.setStatus(Downloader.WAIT);
                DataSet.updateDownloadInfo(info);
                finishCurrent(info);
            }
        });
        // Saved as DOWNLOAD before starting, so if the process dies getNextDownloadInfo still
        // picks the record up again.
        info.setStatus(Downloader.DOWNLOAD);
        DataSet.updateDownloadInfo(info);
        current.start();
    }

    public synchronized void finishCurrent(DownloadInfo info) {
        // Ignores callbacks for a record that is no longer current, such as one cleared by
        // onDestroy.
        if (info != downloadInfo) {
            return;
        }
        downloadInfo = null;
        downloader = null;
        // Chains to the next waiting record as soon as the current one ends.
        startNext();
    }
}
