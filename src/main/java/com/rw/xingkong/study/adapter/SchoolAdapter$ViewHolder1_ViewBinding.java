/*
 * Looks up the title text and the clickable container of a SchoolAdapter.ViewHolder1 row by id,
 * stores them on the holder, and nulls them again when unbind is called.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class SchoolAdapter$ViewHolder1_ViewBinding implements Unbinder {
  public SchoolAdapter.ViewHolder1 target;

  @UiThread
  public SchoolAdapter$ViewHolder1_ViewBinding(SchoolAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.ViewHolder1 target = this.target;
    // Only the first unbind succeeds; after it the target is null and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlMain = null;
  }
}
