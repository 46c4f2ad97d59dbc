/*
 * Holds the app-wide BoxStore built from the application context; get returns null until init has
 * run.
 */
package com.rw.xingkong.curriculum.activity.download;

import android.content.Context;

import io.objectbox.BoxStore;

/**
 * 持有全局唯一的 BoxStore，在 XApplication.onCreate 中初始化。
 */
public class ObjectBox {
    public static BoxStore boxStore;

    public static void init(Context context) {
        boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
    }

    public static BoxStore get() {
        return boxStore;
    }
}
