/*
 * Connects the about-us activity's fields to views in its layout, routes clicks on its five rows
 * to onViewClicked, and later undoes all of it in unbind. ButterKnife.bind(this) in the activity
 * creates this object with the activity, which searches from the window's decor view. Each row's
 * view is also kept in a field of this object so unbind can remove the listener it was given.
 * unbind may run only once.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class AboutOurAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public AboutOurAty target;

  public View viewAboutLine;

  public View viewAboutWeibo;

  public View viewAboutPhone;

  public View viewAboutWechat;

  public View viewAboutQq;

  @UiThread
  public AboutOurAty_ViewBinding(AboutOurAty target) {
    // Searches from the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurAty_ViewBinding(final AboutOurAty target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an ID is absent from the layout or holds a view of the
    // wrong type, so a layout edit that drops or retypes one of these views breaks binding.
    target.tvAboutUrl = Utils.findRequiredViewAsType(source, R.id.tv_about_url, "field 'tvAboutUrl'", TextView.class);
    target.tvAboutWeibo = Utils.findRequiredViewAsType(source, R.id.tv_about_weibo, "field 'tvAboutWeibo'", TextView.class);
    target.tvAboutTel = Utils.findRequiredViewAsType(source, R.id.tv_about_tel, "field 'tvAboutTel'", TextView.class);
    target.tvAboutWechat = Utils.findRequiredViewAsType(source, R.id.tv_about_wechat, "field 'tvAboutWechat'", TextView.class);
    target.tvAboutQq = Utils.findRequiredViewAsType(source, R.id.tv_about_qq, "field 'tvAboutQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_line, "field 'llAboutLine' and method 'onViewClicked'");
    target.llAboutLine = Utils.castView(view, R.id.ll_about_line, "field 'llAboutLine'", LinearLayout.class);
    viewAboutLine = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step posted by the first one, so a quick double tap does not open, for example, two website
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_weibo, "field 'llAboutWeibo' and method 'onViewClicked'");
    target.llAboutWeibo = Utils.castView(view, R.id.ll_about_weibo, "field 'llAboutWeibo'", LinearLayout.class);
    viewAboutWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_phone, "field 'llAboutPhone' and method 'onViewClicked'");
    target.llAboutPhone = Utils.castView(view, R.id.ll_about_phone, "field 'llAboutPhone'", LinearLayout.class);
    viewAboutPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_wechat, "field 'llAboutWechat' and method 'onViewClicked'");
    target.llAboutWechat = Utils.castView(view, R.id.ll_about_wechat, "field 'llAboutWechat'", LinearLayout.class);
    viewAboutWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_qq, "field 'llAboutQq' and method 'onViewClicked'");
    target.llAboutQq = Utils.castView(view, R.id.ll_about_qq, "field 'llAboutQq'", LinearLayout.class);
    viewAboutQq = view;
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
    AboutOurAty target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvAboutUrl = null;
    target.tvAboutWeibo = null;
    target.tvAboutTel = null;
    target.tvAboutWechat = null;
    target.tvAboutQq = null;
    target.llAboutLine = null;
    target.llAboutWeibo = null;
    target.llAboutPhone = null;
    target.llAboutWechat = null;
    target.llAboutQq = null;

    // Listeners are taken off the kept views because the activity's row fields were just nulled,
    // and the anonymous listeners still hold the activity.
    viewAboutLine.setOnClickListener(null);
    viewAboutLine = null;
    viewAboutWeibo.setOnClickListener(null);
    viewAboutWeibo = null;
    viewAboutPhone.setOnClickListener(null);
    viewAboutPhone = null;
    viewAboutWechat.setOnClickListener(null);
    viewAboutWechat = null;
    viewAboutQq.setOnClickListener(null);
    viewAboutQq = null;
  }
}
