/*
 * Looks up the eight views StudyTipAty uses, assigns them to its fields and clears them again in
 * unbind. No listeners are attached here; StudyTipAty sets its own in initListener, which must
 * therefore run after binding.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;
import com.rw.xingkong.util.SwitchButton;

public class StudyTipAty_ViewBinding implements Unbinder {
  public StudyTipAty target;

  @UiThread
  public StudyTipAty_ViewBinding(StudyTipAty target) {
    // Searches from the window's decor view, so all ids must belong to the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyTipAty_ViewBinding(StudyTipAty target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the message names
    // the field.
    target.sbStudyTipSwitch = Utils.findRequiredViewAsType(source, R.id.sb_study_tip_switch, "field 'sbStudyTipSwitch'", SwitchButton.class);
    // viewStudyTip is bound as a plain View, so no type cast is done for it.
    target.viewStudyTip = Utils.findRequiredView(source, R.id.view_study_tip, "field 'viewStudyTip'");
    target.tvStudyTipTime = Utils.findRequiredViewAsType(source, R.id.tv_study_tip_time, "field 'tvStudyTipTime'", TextView.class);
    target.rlStudyTipTime = Utils.findRequiredViewAsType(source, R.id.rl_study_tip_time, "field 'rlStudyTipTime'", RelativeLayout.class);
    target.tvStudyTipCancle = Utils.findRequiredViewAsType(source, R.id.tv_study_tip_cancle, "field 'tvStudyTipCancle'", TextView.class);
    target.tvStudyTipSure = Utils.findRequiredViewAsType(source, R.id.tv_study_tip_sure, "field 'tvStudyTipSure'", TextView.class);
    target.tvStudyTipTimepicker = Utils.findRequiredViewAsType(source, R.id.tv_study_tip_timepicker, "field 'tvStudyTipTimepicker'", TimePicker.class);
    target.llStudyTip = Utils.findRequiredViewAsType(source, R.id.ll_study_tip_time, "field 'llStudyTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTipAty target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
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
