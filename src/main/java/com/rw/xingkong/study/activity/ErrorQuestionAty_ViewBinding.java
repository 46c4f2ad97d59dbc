/*
 * Binds the error-question screen's list, empty-text and empty-panel views to ErrorQuestionAty
 * fields by id and nulls them on unbind. Each lookup throws an exception naming the field if the
 * view is missing or of another type.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class ErrorQuestionAty_ViewBinding implements Unbinder {
  public ErrorQuestionAty target;

  @UiThread
  public ErrorQuestionAty_ViewBinding(ErrorQuestionAty target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorQuestionAty_ViewBinding(ErrorQuestionAty target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorQuestionAty target = this.target;
    // Unbinding twice throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
  }
}
