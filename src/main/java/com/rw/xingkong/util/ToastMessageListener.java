/*
 * Single-method callback for passing a message string to be shown.
 */
package com.rw.xingkong.util;

public interface ToastMessageListener {
    void showMessage(String msg);
}
