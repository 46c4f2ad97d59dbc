/*
 * ButterKnife binder for TestAnAty. The constructor looks up the divider line, tab bar, class
 * label, exercise list and the empty text and layout, either in the activity's decor view or in a
 * given root, and stores them in the activity's fields. unbind clears every one of them.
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

public class TestAnAty_ViewBinding implements Unbinder {
  public TestAnAty target;

  @UiThread
  public TestAnAty_ViewBinding(TestAnAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnAty_ViewBinding(TestAnAty target, View source) {
    this.target = target;

    // vLine is a plain View, so it uses findRequiredView with no type check; the others are also
    // checked against their declared type.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.rcExercises = Utils.findRequiredViewAsType(source, R.id.rc_exercises, "field 'rcExercises'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnAty target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.tl = null;
    target.tvClass = null;
    target.rcExercises = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
  }
}
