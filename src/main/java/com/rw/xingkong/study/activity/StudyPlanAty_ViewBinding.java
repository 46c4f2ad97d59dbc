/*
 * ButterKnife binder for StudyPlanAty. The constructor looks up the tab bar, plan list, empty
 * layout and empty text, either in the activity's decor view or in a given root, and stores them
 * in the activity's fields. unbind clears those fields again.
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

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;

public class StudyPlanAty_ViewBinding implements Unbinder {
  public StudyPlanAty target;

  @UiThread
  public StudyPlanAty_ViewBinding(StudyPlanAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyPlanAty_ViewBinding(StudyPlanAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.tlStudyPlan = Utils.findRequiredViewAsType(source, R.id.tl_study_plan, "field 'tlStudyPlan'", TabLayout.class);
    target.rvStudyPlan = Utils.findRequiredViewAsType(source, R.id.rv_study_plan, "field 'rvStudyPlan'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanAty target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlStudyPlan = null;
    target.rvStudyPlan = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
