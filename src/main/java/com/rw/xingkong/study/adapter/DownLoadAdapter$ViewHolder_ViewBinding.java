/*
 * Connects a download-list row holder to the views of its inflated row. The constructor finds each
 * required view by id in the source view and stores it in the holder's public fields, then unbind
 * nulls those fields and the target again. The two calls must come in that order, and unbind works
 * only once because a second call finds the target already cleared and throws.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class DownLoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DownLoadAdapter.ViewHolder target;

  @UiThread
  public DownLoadAdapter$ViewHolder_ViewBinding(DownLoadAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemDownloadImg = Utils.findRequiredViewAsType(source, R.id.iv_item_download_img, "field 'ivItemDownloadImg'", ImageView.class);
    target.tvItemDownloadDes = Utils.findRequiredViewAsType(source, R.id.tv_item_download_des, "field 'tvItemDownloadDes'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDownloadImg = null;
    target.tvItemDownloadDes = null;
    target.tvType = null;
  }
}
