/*
 * Connects the tab strip and the pager fields to views found by id in the inflated layout, and
 * clears both on unbind. A missing id or a view of the wrong type makes the constructor fail.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;

public class RankListFgt_ViewBinding implements Unbinder {
  public RankListFgt target;

  @UiThread
  public RankListFgt_ViewBinding(RankListFgt target, View source) {
    this.target = target;

    target.tlRankList = Utils.findRequiredViewAsType(source, R.id.tl_rank_list, "field 'tlRankList'", TabLayout.class);
    target.vpRankList = Utils.findRequiredViewAsType(source, R.id.vp_rank_list, "field 'vpRankList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListFgt target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlRankList = null;
    target.vpRankList = null;
  }
}
