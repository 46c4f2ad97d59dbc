/*
 * Looks up the main layout, name text and count text of an exercise row by id in the source view
 * and stores them in the holder, so the holder's constructor can attach its click handler to
 * rlMain right after binding. unbind nulls the target and the three fields, and a repeated unbind
 * throws IllegalStateException.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class ExercisesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExercisesListAdapter.ViewHolder target;

  @UiThread
  public ExercisesListAdapter$ViewHolder_ViewBinding(ExercisesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.tvName = null;
    target.tvNums = null;
  }
}
