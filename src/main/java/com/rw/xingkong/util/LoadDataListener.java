/*
 * Callback that receives a loaded value of type T; it defines no failure method.
 */
package com.rw.xingkong.util;

public interface LoadDataListener<T> {
   void onSuccess(T data);
}
