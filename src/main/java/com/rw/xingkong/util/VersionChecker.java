/*
 * Compares two version strings by deleting every dot and parsing the rest as integers, so "1.2.3"
 * becomes 123.
 */
package com.rw.xingkong.util;

public class VersionChecker {
    /**
     * 判断是否需要更新
     *
     * @param nowVersion   本地版本
     * @param serviceVersion 服务端版本
     */
    public static boolean isNeedUpdate(String nowVersion, String serviceVersion) {
        //替换，防止版本命名时有字符
        nowVersion = nowVersion.replace(".", "");
        serviceVersion = serviceVersion.replace(".", "");
        try {
            return Integer.valueOf(serviceVersion) <Integer.valueOf(nowVersion);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }
}
