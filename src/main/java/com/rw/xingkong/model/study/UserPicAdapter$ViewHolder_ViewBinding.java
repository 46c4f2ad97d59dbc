/*
 * Connects a UserPicAdapter.ViewHolder to its item view: the constructor looks up R.id.iv as an
 * ImageView and stores it in target.iv, and unbind clears both references.
 */
package com.rw.xingkong.model.study;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class UserPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserPicAdapter.ViewHolder target;

  @UiThread
  public UserPicAdapter$ViewHolder_ViewBinding(UserPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPicAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
