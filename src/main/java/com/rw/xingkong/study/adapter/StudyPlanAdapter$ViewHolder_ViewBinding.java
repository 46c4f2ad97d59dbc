/*
 * Connects a StudyPlanAdapter.ViewHolder to its row layout: the constructor finds four views by id
 * in the source view and stores each in the holder's matching public field, and unbind clears
 * those fields again.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class StudyPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudyPlanAdapter.ViewHolder target;

  @UiThread
  public StudyPlanAdapter$ViewHolder_ViewBinding(StudyPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // contain all four views.
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.llViews = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'llViews'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvWeeks = Utils.findRequiredViewAsType(source, R.id.tv_weeks, "field 'tvWeeks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanAdapter.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgState = null;
    target.llViews = null;
    target.rlMain = null;
    target.tvWeeks = null;
  }
}
