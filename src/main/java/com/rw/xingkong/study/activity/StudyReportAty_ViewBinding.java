/*
 * ButterKnife binder for StudyReportAty. The constructor looks up the bar chart and the five
 * report text views, either in the activity's decor view or in a given root, and stores them in
 * the activity's fields. unbind sets each of those fields back to null.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.rw.xingkong.R;

public class StudyReportAty_ViewBinding implements Unbinder {
  public StudyReportAty target;

  @UiThread
  public StudyReportAty_ViewBinding(StudyReportAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyReportAty_ViewBinding(StudyReportAty target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is of another type; the quoted field name
    // is used in that error.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.tvTodayLearn = Utils.findRequiredViewAsType(source, R.id.tv_today_learn, "field 'tvTodayLearn'", TextView.class);
    target.tvTodayTest = Utils.findRequiredViewAsType(source, R.id.tv_today_test, "field 'tvTodayTest'", TextView.class);
    target.tvTotalTest = Utils.findRequiredViewAsType(source, R.id.tv_total_test, "field 'tvTotalTest'", TextView.class);
    target.tvErrorTest = Utils.findRequiredViewAsType(source, R.id.tv_error_test, "field 'tvErrorTest'", TextView.class);
    target.tvTotalLearn = Utils.findRequiredViewAsType(source, R.id.tv_total_learn, "field 'tvTotalLearn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAty target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChart = null;
    target.tvTodayLearn = null;
    target.tvTodayTest = null;
    target.tvTotalTest = null;
    target.tvErrorTest = null;
    target.tvTotalLearn = null;
  }
}
