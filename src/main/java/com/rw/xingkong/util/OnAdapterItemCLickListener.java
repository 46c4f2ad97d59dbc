/*
 * Callback that reports a clicked adapter item by its position index.
 */
package com.rw.xingkong.util;

public interface OnAdapterItemCLickListener {
    void onItemClick(int postion);
}
