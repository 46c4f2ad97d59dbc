/*
 * Same single success callback as LoadDataListener; as a distinct type, one class can implement
 * both.
 */
package com.rw.xingkong.util;

public interface LoadDataSecondListener<T> {
    void onSuccess(T data);
}
