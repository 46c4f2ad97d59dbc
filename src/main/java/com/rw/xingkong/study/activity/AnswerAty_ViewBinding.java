/*
 * Binds AnswerAty's view fields to the views found by id and clears them again. The constructor
 * looks up each id under the given root and writes the result into the matching field. unbind
 * nulls every field and can run only once per binding.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class AnswerAty_ViewBinding implements Unbinder {
  public AnswerAty target;

  @UiThread
  public AnswerAty_ViewBinding(AnswerAty target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerAty_ViewBinding(AnswerAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears only in that error message.
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvPrevious = Utils.findRequiredViewAsType(source, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    target.tvScantron = Utils.findRequiredViewAsType(source, R.id.tv_scantron, "field 'tvScantron'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // These three fields stay as plain View, so only the view's presence is checked, not its type.
    target.viewIndexProgress = Utils.findRequiredView(source, R.id.view_index_progress, "field 'viewIndexProgress'");
    target.viewSurplusProgress = Utils.findRequiredView(source, R.id.view_surplus_progress, "field 'viewSurplusProgress'");
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.viewQuestionLine = Utils.findRequiredView(source, R.id.view_question_line, "field 'viewQuestionLine'");
    target.tvQuestionDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_des_title, "field 'tvQuestionDesTitle'", TextView.class);
    target.tvQuestionDes = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tvQuestionDes'", TextView.class);
    target.llQuestionContainer = Utils.findRequiredViewAsType(source, R.id.ll_question_container, "field 'llQuestionContainer'", LinearLayout.class);
    target.tvQuestionAns = Utils.findRequiredViewAsType(source, R.id.tv_question_ans, "field 'tvQuestionAns'", TextView.class);
    target.llAns = Utils.findRequiredViewAsType(source, R.id.ll_ans, "field 'llAns'", LinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.llAnswerContainer = Utils.findRequiredViewAsType(source, R.id.ll_answer_container, "field 'llAnswerContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAty target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.rvAnswer = null;
    target.tvSubmit = null;
    target.rlTop = null;
    target.tvQuestion = null;
    target.tvPrevious = null;
    target.tvScantron = null;
    target.tvNext = null;
    target.tvProgress = null;
    target.viewIndexProgress = null;
    target.viewSurplusProgress = null;
    target.tvQuestionType = null;
    target.viewQuestionLine = null;
    target.tvQuestionDesTitle = null;
    target.tvQuestionDes = null;
    target.llQuestionContainer = null;
    target.tvQuestionAns = null;
    target.llAns = null;
    target.llButtons = null;
    target.llAnswerContainer = null;
  }
}
