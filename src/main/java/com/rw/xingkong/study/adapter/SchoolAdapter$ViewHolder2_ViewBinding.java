/*
 * Binds the index, title, state icon and container views of a SchoolAdapter.ViewHolder2 row to its
 * fields by id, and on unbind releases them so the holder stops referencing the row's views.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class SchoolAdapter$ViewHolder2_ViewBinding implements Unbinder {
  public SchoolAdapter.ViewHolder2 target;

  @UiThread
  public SchoolAdapter$ViewHolder2_ViewBinding(SchoolAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // If an id is missing from the inflated layout, the lookup fails with the quoted field
    // description.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.ViewHolder2 target = this.target;
    // Repeat unbind calls fail here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvTitle = null;
    target.imgState = null;
    target.rlMain = null;
  }
}
