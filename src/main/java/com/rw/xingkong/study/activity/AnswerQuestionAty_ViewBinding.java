/*
 * Binds the answer-question screen's views to AnswerQuestionAty fields and sends clicks on two
 * text views to its handler methods; unbind undoes this. The constructor looks up each view by id
 * under a root view, casts it and stores it on the target. For the two clickable views it also
 * keeps the view here, so unbind can detach its listener. Binding must happen after the layout is
 * set, and unbind may run only once.
 */
package com.rw.xingkong.study.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class AnswerQuestionAty_ViewBinding implements Unbinder {
  /**
   * Screen being bound. It is null once unbind has run, which is how a second unbind is detected.
   */
  public AnswerQuestionAty target;

  public View viewTvQuestion;

  public View viewTvDone;

  @UiThread
  public AnswerQuestionAty_ViewBinding(AnswerQuestionAty target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerQuestionAty_ViewBinding(final AnswerQuestionAty target, View source) {
    this.target = target;

    View view;
    // Utils throws an exception naming the field if the id is missing from the layout or the view
    // has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onQuestionClick'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    viewTvQuestion = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap runs onQuestionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuestionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onDoneClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClick();
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvQuestion = null;
    target.tvDone = null;
    target.llButtons = null;

    // Detaching the listeners drops their hold on the old target, because each anonymous listener
    // captures it.
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
  }
}
