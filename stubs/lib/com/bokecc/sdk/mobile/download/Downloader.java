// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app uses.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.HuodeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one lesson video into a file, on its own thread, from the video host
 * System.getProperty("service.api.url") + "/video/" + videoId. The listener gets
 * handleStatus(DOWNLOAD) first, handleProcess(bytes so far, total bytes) as data arrives, then
 * handleStatus(FINISH); a failure gives handleException(e, PAUSE) (e's code is the HTTP status,
 * or 0 when the connection failed). cancel() stops the download and calls handleCancel.
 */
public class Downloader {
    public static final int WAIT = 100;
    public static final int DOWNLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;

    private final File file;
    private final String videoId;
    private DownloadListener downloadListener;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public Downloader(File file, String videoId, String userId, String apiKey, String verificationCode) {
        this.file = file;
        this.videoId = videoId;
    }

    public void setDownloadListener(DownloadListener l) {
        downloadListener = l;
    }

    public void start() {
        cancelled = false;
        new Thread(this::download, "Downloader-" + videoId).start();
    }

    public void cancel() {
        cancelled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
        downloadListener.handleCancel(videoId);
    }

    private void download() {
        downloadListener.handleStatus(videoId, DOWNLOAD);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(
                    System.getProperty("service.api.url") + "/video/" + videoId).openConnection();
            connection = conn;
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HuodeException(code, "HTTP " + code);
            }
            long total = conn.getContentLengthLong();
            long soFar = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    downloadListener.handleProcess(soFar, total, videoId);
                }
            }
            if (!cancelled) {
                downloadListener.handleStatus(videoId, FINISH);
            }
        } catch (HuodeException e) {
            if (!cancelled) {
                downloadListener.handleException(e, PAUSE);
            }
        } catch (IOException e) {
            if (!cancelled) {
                downloadListener.handleException(new HuodeException(0, e.toString()), PAUSE);
            }
        } finally {
            HttpURLConnection conn = connection;
            if (conn != null) {
                conn.disconnect();
            }
            connection = null;
        }
    }
}
