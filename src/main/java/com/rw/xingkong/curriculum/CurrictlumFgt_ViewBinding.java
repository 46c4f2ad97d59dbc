/*
 * Connects the view fields of CurrictlumFgt to the inflated layout. The constructor finds each id
 * inside source and stores the view on the fragment, and unbind sets the same fields back to null.
 * The required-view helpers fail when an id is missing or has another type, so the layout must
 * contain all nine views.
 */
package com.rw.xingkong.curriculum;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;
import com.youth.banner.Banner;

public class CurrictlumFgt_ViewBinding implements Unbinder {
  public CurrictlumFgt target;

  @UiThread
  public CurrictlumFgt_ViewBinding(CurrictlumFgt target, View source) {
    this.target = target;

    target.tlCurriculum = Utils.findRequiredViewAsType(source, R.id.tl_curriculum, "field 'tlCurriculum'", TabLayout.class);
    target.tvTouristExperience = Utils.findRequiredViewAsType(source, R.id.tv_tourist_experience, "field 'tvTouristExperience'", TextView.class);
    target.tvTouristHot = Utils.findRequiredViewAsType(source, R.id.tv_tourist_hot, "field 'tvTouristHot'", TextView.class);
    target.llTouristTop = Utils.findRequiredViewAsType(source, R.id.ll_tourist_top, "field 'llTouristTop'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // This field is a plain View, so it is fetched without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llTouristAdv1 = Utils.findRequiredViewAsType(source, R.id.ll_tourist_adv1, "field 'llTouristAdv1'", LinearLayout.class);
    target.rvTourist = Utils.findRequiredViewAsType(source, R.id.rv_tourist, "field 'rvTourist'", RecyclerView.class);
    target.rvSchools = Utils.findRequiredViewAsType(source, R.id.rv_schools, "field 'rvSchools'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrictlumFgt target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields are, so a second unbind hits the check above and throws
    // instead of clearing again.
    this.target = null;

    target.tlCurriculum = null;
    target.tvTouristExperience = null;
    target.tvTouristHot = null;
    target.llTouristTop = null;
    target.banner = null;
    target.view = null;
    target.llTouristAdv1 = null;
    target.rvTourist = null;
    target.rvSchools = null;
  }
}
