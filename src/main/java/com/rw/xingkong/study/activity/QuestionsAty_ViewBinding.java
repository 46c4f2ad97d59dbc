/*
 * ButterKnife binding for QuestionsAty. The constructor finds the tab layout, the list and the
 * send button by id under a root view and stores them in the activity's fields, and unbind clears
 * those fields again. A binding can be unbound only once.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;

public class QuestionsAty_ViewBinding implements Unbinder {
  public QuestionsAty target;

  @UiThread
  public QuestionsAty_ViewBinding(QuestionsAty target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsAty_ViewBinding(QuestionsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name goes into that error message.
    target.tlQuestions = Utils.findRequiredViewAsType(source, R.id.tl_questions, "field 'tlQuestions'", TabLayout.class);
    target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rv_questions, "field 'rvQuestions'", RecyclerView.class);
    target.tvSendQuestion = Utils.findRequiredViewAsType(source, R.id.tv_send_question, "field 'tvSendQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsAty target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlQuestions = null;
    target.rvQuestions = null;
    target.tvSendQuestion = null;
  }
}
