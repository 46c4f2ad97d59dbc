/*
 * Fills an error-question-list holder's name text and main layout fields with the matching
 * required views found by id in the row. unbind reverses this by nulling both fields and the
 * target, and throws if it is called after the bindings were already cleared.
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

public class ErrorQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ErrorQuestionListAdapter.ViewHolder target;

  @UiThread
  public ErrorQuestionListAdapter$ViewHolder_ViewBinding(ErrorQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorQuestionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rlMain = null;
  }
}
