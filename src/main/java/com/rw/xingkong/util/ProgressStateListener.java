package com.rw.xingkong.util;

/**
 * Notified when a progress indicator is shown and when it is dismissed.
 */
public interface ProgressStateListener {
    void onShow();
    void onDissmiss();
}
