/*
 * Binds the profile-editing screen's views to EditProfileAty and sends taps on five of them to its
 * onViewClicked. The constructor looks up each required view by id. It stores the view on the
 * activity wherever the activity has a field for it. It also keeps its own reference to every
 * clickable view, so unbind can detach the listeners later. unbind may run only once; it clears
 * the activity's fields, then removes the click listeners and drops the stored views.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class EditProfileAty_ViewBinding implements Unbinder {
  public EditProfileAty target;

  public View avatarView;

  public View nicknameView;

  public View sexView;

  public View passwordView;

  /**
   * The logout row is clickable but the activity has no field for it, so this is the only
   * reference unbind can use to detach its listener.
   */
  public View logoutView;

  @UiThread
  public EditProfileAty_ViewBinding(EditProfileAty target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileAty_ViewBinding(final EditProfileAty target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so the exception thrown for a
    // missing or mistyped view says which binding failed.
    view = Utils.findRequiredView(source, R.id.civ_edit_avatar, "field 'civEditAvatar' and method 'onViewClicked'");
    target.civEditAvatar = Utils.castView(view, R.id.civ_edit_avatar, "field 'civEditAvatar'", ImageView.class);
    avatarView = view;
    // All five listeners call the same onViewClicked, so the activity must tell the rows apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The nickname and sex text views only display values and get no click listener.
    target.tvEditNickname = Utils.findRequiredViewAsType(source, R.id.tv_edit_nickname, "field 'tvEditNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_nickname, "field 'llEditNickname' and method 'onViewClicked'");
    target.llEditNickname = Utils.castView(view, R.id.ll_edit_nickname, "field 'llEditNickname'", LinearLayout.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEditSex = Utils.findRequiredViewAsType(source, R.id.tv_edit_sex, "field 'tvEditSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_sex, "field 'llEditSex' and method 'onViewClicked'");
    target.llEditSex = Utils.castView(view, R.id.ll_edit_sex, "field 'llEditSex'", LinearLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_password, "field 'llEditPassword' and method 'onViewClicked'");
    target.llEditPassword = Utils.castView(view, R.id.ll_edit_password, "field 'llEditPassword'", LinearLayout.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileAty target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civEditAvatar = null;
    target.tvEditNickname = null;
    target.llEditNickname = null;
    target.tvEditSex = null;
    target.llEditSex = null;
    target.llEditPassword = null;

    // The anonymous listeners capture target, so removing them is what releases the activity from
    // these views once unbinding is done.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
