/*
 * Connects a TestAnAdapter.ViewHolder to the four views of the study plan group row (state icon,
 * child container, title bar, title text). The constructor finds each view by id, and unbind nulls
 * them.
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

public class TestAnAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TestAnAdapter.ViewHolder target;

  @UiThread
  public TestAnAdapter$ViewHolder_ViewBinding(TestAnAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.llViews = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'llViews'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvWeeks = Utils.findRequiredViewAsType(source, R.id.tv_weeks, "field 'tvWeeks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgState = null;
    target.llViews = null;
    target.rlMain = null;
    target.tvWeeks = null;
  }
}
