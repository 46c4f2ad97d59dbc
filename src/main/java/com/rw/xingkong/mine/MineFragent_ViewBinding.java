package com.rw.xingkong.mine;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragent's fields and click handlers to views under source. Every view listed is
 * required.
 */
public class MineFragent_ViewBinding implements Unbinder {
  public MineFragent target;

  public View tvNameView;

  public View tvUseHintView;

  public View rlEditView;

  public View llSysNoticeView;

  public View llStudyTipView;

  public View llToFriendsView;

  public View llAboutOurView;

  public View llAppMarkView;

  public View llMatterVentView;

  public View llClearCacheView;

  public View llVersionInfoView;

  public View llLogoutView;

  @UiThread
  public MineFragent_ViewBinding(MineFragent target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // Debounced, so repeat clicks arriving before the next main-loop pass are dropped. All bound
    // clicks share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_hint, "field 'tvUseHint' and method 'onViewClicked'");
    target.tvUseHint = Utils.castView(view, R.id.tv_use_hint, "field 'tvUseHint'", TextView.class);
    tvUseHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sys_notice, "field 'llSysNotice' and method 'onViewClicked'");
    target.llSysNotice = Utils.castView(view, R.id.ll_sys_notice, "field 'llSysNotice'", RelativeLayout.class);
    llSysNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study_tip, "field 'llStudyTip' and method 'onViewClicked'");
    target.llStudyTip = Utils.castView(view, R.id.ll_study_tip, "field 'llStudyTip'", LinearLayout.class);
    llStudyTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_friends, "field 'llToFriends' and method 'onViewClicked'");
    target.llToFriends = Utils.castView(view, R.id.ll_to_friends, "field 'llToFriends'", LinearLayout.class);
    llToFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_our, "field 'llAboutOur' and method 'onViewClicked'");
    target.llAboutOur = Utils.castView(view, R.id.ll_about_our, "field 'llAboutOur'", LinearLayout.class);
    llAboutOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_mark, "field 'llAppMark' and method 'onViewClicked'");
    target.llAppMark = Utils.castView(view, R.id.ll_app_mark, "field 'llAppMark'", LinearLayout.class);
    llAppMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_matter_vent, "field 'llMatterVent' and method 'onViewClicked'");
    target.llMatterVent = Utils.castView(view, R.id.ll_matter_vent, "field 'llMatterVent'", LinearLayout.class);
    llMatterVentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_info, "field 'llVersionInfo' and method 'onViewClicked'");
    target.llVersionInfo = Utils.castView(view, R.id.ll_version_info, "field 'llVersionInfo'", LinearLayout.class);
    llVersionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get fields only, with no click handler.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CircleImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.ivItemSysDot = Utils.findRequiredViewAsType(source, R.id.iv_item_sys_dot, "field 'ivItemSysDot'", ImageView.class);
    // ll_logout has no field. Its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read once and nulled first, so a second unbind hits the check and throws.
    MineFragent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUseHint = null;
    target.rlEdit = null;
    target.llSysNotice = null;
    target.llStudyTip = null;
    target.llToFriends = null;
    target.llAboutOur = null;
    target.llAppMark = null;
    target.llMatterVent = null;
    target.llClearCache = null;
    target.llVersionInfo = null;
    target.cv = null;
    target.tvVersionName = null;
    target.tvCache = null;
    target.tvXy = null;
    target.ivItemSysDot = null;

    // Removing the listeners stops the views from holding the fragment through target.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvUseHintView.setOnClickListener(null);
    tvUseHintView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    llSysNoticeView.setOnClickListener(null);
    llSysNoticeView = null;
    llStudyTipView.setOnClickListener(null);
    llStudyTipView = null;
    llToFriendsView.setOnClickListener(null);
    llToFriendsView = null;
    llAboutOurView.setOnClickListener(null);
    llAboutOurView = null;
    llAppMarkView.setOnClickListener(null);
    llAppMarkView = null;
    llMatterVentView.setOnClickListener(null);
    llMatterVentView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llVersionInfoView.setOnClickListener(null);
    llVersionInfoView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
  }
}
