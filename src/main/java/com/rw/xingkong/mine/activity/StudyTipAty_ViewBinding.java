package com.rw.xingkong.mine.activity;

import a.b.X;
import a.b.i_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import b.a.g_2;

import butterknife.Unbinder;

import com.rw.xingkong.R;
import com.rw.xingkong.util.SwitchButton;

/**
 * Binds the study-tip layout into StudyTipAty's fields. No click listeners are set here, so unbind
 * has only fields to clear.
 */
public class StudyTipAty_ViewBinding implements Unbinder {
  public StudyTipAty target;

  @X
  public StudyTipAty_ViewBinding(StudyTipAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @X
  public StudyTipAty_ViewBinding(StudyTipAty target, View source) {
    this.target = target;

    target.sbStudyTipSwitch = g_2.c(source, R.id.sb_study_tip_switch, "field 'sbStudyTipSwitch'", SwitchButton.class);
    target.viewStudyTip = g_2.a(source, R.id.view_study_tip, "field 'viewStudyTip'");
    target.tvStudyTipTime = g_2.c(source, R.id.tv_study_tip_time, "field 'tvStudyTipTime'", TextView.class);
    target.rlStudyTipTime = g_2.c(source, R.id.rl_study_tip_time, "field 'rlStudyTipTime'", RelativeLayout.class);
    target.tvStudyTipCancle = g_2.c(source, R.id.tv_study_tip_cancle, "field 'tvStudyTipCancle'", TextView.class);
    target.tvStudyTipSure = g_2.c(source, R.id.tv_study_tip_sure, "field 'tvStudyTipSure'", TextView.class);
    target.tvStudyTipTimepicker = g_2.c(source, R.id.tv_study_tip_timepicker, "field 'tvStudyTipTimepicker'", TimePicker.class);
    // The field name differs from the layout id it is bound to.
    target.llStudyTip = g_2.c(source, R.id.ll_study_tip_time, "field 'llStudyTip'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    // A second call throws, because target is nulled on the first call.
    StudyTipAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbStudyTipSwitch = null;
    target.viewStudyTip = null;
    target.tvStudyTipTime = null;
    target.rlStudyTipTime = null;
    target.tvStudyTipCancle = null;
    target.tvStudyTipSure = null;
    target.tvStudyTipTimepicker = null;
    target.llStudyTip = null;
  }
}
