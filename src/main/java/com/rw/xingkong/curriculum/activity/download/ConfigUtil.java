/*
 * Integer constants shared by the download code: concurrency cap, reconnect limit and tab count.
 */
package com.rw.xingkong.curriculum.activity.download;

public class ConfigUtil {
    /**
     * 可以同时下载的最大个数
     */
    public static final int DOWNLOADING_MAX = 5;
    public static final int DOWNLOAD_RECONNECT_LIMIT = 10;
    /** 下载fragment 的tab个数*/
    public static final int DOWNLOAD_FRAGMENT_MAX_TAB_SIZE = 2;
}
