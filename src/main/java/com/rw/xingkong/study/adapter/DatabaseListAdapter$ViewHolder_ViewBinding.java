/*
 * Connects a DatabaseListAdapter.ViewHolder to its row. The constructor finds four required views
 * by id (the thumbnail and download ImageViews and the description and progress TextViews) and
 * stores them in the holder's fields; unbind clears all four and the target.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rw.xingkong.R;

public class DatabaseListAdapter$ViewHolder_ViewBinding implements Unbinder {

  public DatabaseListAdapter.ViewHolder target;

  @UiThread
  public DatabaseListAdapter$ViewHolder_ViewBinding(DatabaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id, with the quoted field name in its message.
    target.ivItemDatabaseImg = Utils.findRequiredViewAsType(source, R.id.iv_item_database_img, "field 'ivItemDatabaseImg'",
        ImageView.class);
    target.ivItemDatabaseDownload = Utils.findRequiredViewAsType(source, R.id.iv_item_database_download, "field 'ivItemDatabaseDownload'",
        ImageView.class);
    target.tvItemDatabaseDes = Utils.findRequiredViewAsType(source, R.id.tv_item_database_des, "field 'tvItemDatabaseDes'",
        TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatabaseListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivItemDatabaseImg = null;
    target.ivItemDatabaseDownload = null;
    target.tvItemDatabaseDes = null;
    target.tvProgress = null;
  }
}
