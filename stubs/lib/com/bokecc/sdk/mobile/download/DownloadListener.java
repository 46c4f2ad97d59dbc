// Stand-in for the BokeCC (CC video) Android SDK (com.bokecc.sdk.mobile), which no registry serves: only the members this app uses.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.HuodeException;

/**
 * Progress and outcome of a Downloader; called on the download thread (handleCancel on the thread
 * that called cancel()).
 */
public interface DownloadListener {
    void handleProcess(long start, long end, String videoId);

    void handleStatus(String videoId, int status);

    void handleException(HuodeException e, int status);

    void handleCancel(String videoId);
}
