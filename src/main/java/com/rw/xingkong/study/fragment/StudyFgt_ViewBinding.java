/*
 * Binds StudyFgt's nineteen annotated view fields. The constructor looks up each id in the
 * inflated layout and assigns the view to the fragment field, and unbind sets every one of them
 * back to null. StudyFgt creates this binding through ButterKnife.bind in onCreateView and
 * releases it in onDestroyView.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;
import com.youth.banner.Banner;

public class StudyFgt_ViewBinding implements Unbinder {
  public StudyFgt target;

  @UiThread
  public StudyFgt_ViewBinding(StudyFgt target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has another type. The quoted field text appears in that error message.
    target.rvStudy = Utils.findRequiredViewAsType(source, R.id.rv_study, "field 'rvStudy'", RecyclerView.class);
    target.tlStudy = Utils.findRequiredViewAsType(source, R.id.tl_study, "field 'tlStudy'", TabLayout.class);
    target.rlStudyPlan = Utils.findRequiredViewAsType(source, R.id.rl_study_plan, "field 'rlStudyPlan'", LinearLayout.class);
    target.llStudyReport = Utils.findRequiredViewAsType(source, R.id.ll_study_report, "field 'llStudyReport'", LinearLayout.class);
    target.llExercises = Utils.findRequiredViewAsType(source, R.id.ll_exercises, "field 'llExercises'", LinearLayout.class);
    target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    target.tvRankListMore = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_more, "field 'tvRankListMore'", TextView.class);
    target.llQuestions = Utils.findRequiredViewAsType(source, R.id.ll_questions, "field 'llQuestions'", LinearLayout.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.tvTodayLearnTime = Utils.findRequiredViewAsType(source, R.id.tv_today_learn_time, "field 'tvTodayLearnTime'", TextView.class);
    target.tvTotalLearnTime = Utils.findRequiredViewAsType(source, R.id.tv_total_learn_time, "field 'tvTotalLearnTime'", TextView.class);
    target.tvLearnDays = Utils.findRequiredViewAsType(source, R.id.tv_learn_days, "field 'tvLearnDays'", TextView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.llDatabase = Utils.findRequiredViewAsType(source, R.id.ll_database, "field 'llDatabase'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The plain View field needs no type cast, so findRequiredView is used instead.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the guard above.
    this.target = null;

    // After this, every bound field on the fragment is null, so a callback still touching these
    // views would fail; StudyFgt unsubscribes its presenters right after unbinding.
    target.rvStudy = null;
    target.tlStudy = null;
    target.rlStudyPlan = null;
    target.llStudyReport = null;
    target.llExercises = null;
    target.llTest = null;
    target.tvRankListMore = null;
    target.llQuestions = null;
    target.llSign = null;
    target.tvTodayLearnTime = null;
    target.tvTotalLearnTime = null;
    target.tvLearnDays = null;
    target.llSchool = null;
    target.llDatabase = null;
    target.banner = null;
    target.view = null;
    target.tvDays = null;
    target.tvYear = null;
    target.sv = null;
  }
}
