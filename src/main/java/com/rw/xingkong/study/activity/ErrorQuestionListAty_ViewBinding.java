/*
 * Binds ErrorQuestionListAty's single RecyclerView by id and nulls it on unbind. The lookup throws
 * an exception naming the field when the layout has no such view.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class ErrorQuestionListAty_ViewBinding implements Unbinder {
  public ErrorQuestionListAty target;

  @UiThread
  public ErrorQuestionListAty_ViewBinding(ErrorQuestionListAty target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorQuestionListAty_ViewBinding(ErrorQuestionListAty target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorQuestionListAty target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
