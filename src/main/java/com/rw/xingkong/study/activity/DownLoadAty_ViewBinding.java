/*
 * Binds DownLoadAty's single RecyclerView field by id and sets it back to null on unbind. The
 * lookup throws an exception naming the field if the layout lacks the id.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class DownLoadAty_ViewBinding implements Unbinder {
  public DownLoadAty target;

  @UiThread
  public DownLoadAty_ViewBinding(DownLoadAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadAty_ViewBinding(DownLoadAty target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadAty target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
