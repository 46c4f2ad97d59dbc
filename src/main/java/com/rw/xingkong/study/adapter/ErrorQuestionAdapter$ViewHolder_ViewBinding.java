/*
 * Attaches an error-question row holder to its row view. The constructor finds the required name
 * text, count text and main layout by id and stores them in the holder's fields. unbind then
 * clears the target reference and those fields, and throws IllegalStateException if the bindings
 * were already cleared, so it runs once per binding.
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

public class ErrorQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ErrorQuestionAdapter.ViewHolder target;

  @UiThread
  public ErrorQuestionAdapter$ViewHolder_ViewBinding(ErrorQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNums = null;
    target.rlMain = null;
  }
}
