/*
 * Callback that passes the clicked adapter item itself, typed by T.
 */
package com.rw.xingkong.util;

public interface OnAdapterItemCLickListener2<T> {
    void onItemClick(T item);
}
