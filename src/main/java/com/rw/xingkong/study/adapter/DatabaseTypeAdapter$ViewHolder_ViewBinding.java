/*
 * Connects a DatabaseTypeAdapter.ViewHolder to its row. The constructor finds the required
 * thumbnail ImageView and description TextView by id and stores them in the holder; unbind clears
 * both and the target.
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

public class DatabaseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {

  public DatabaseTypeAdapter.ViewHolder target;

  @UiThread
  public DatabaseTypeAdapter$ViewHolder_ViewBinding(DatabaseTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemDatabaseImg = Utils.findRequiredViewAsType(source, R.id.iv_item_database_img, "field 'ivItemDatabaseImg'",
        ImageView.class);
    target.tvItemDatabaseDes = Utils.findRequiredViewAsType(source, R.id.tv_item_database_des, "field 'tvItemDatabaseDes'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatabaseTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null, so each binding unbinds
    // only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivItemDatabaseImg = null;
    target.tvItemDatabaseDes = null;
  }
}
