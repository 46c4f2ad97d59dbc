/*
 * Finds the notice list and the empty-state layout under the activity's decor view and assigns
 * them to SysNoticeAty. Binding fails with an exception if either id is missing or has the wrong
 * type. unbind clears both fields and throws if it is called a second time.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class SysNoticeAty_ViewBinding implements Unbinder {
  public SysNoticeAty target;

  @UiThread
  public SysNoticeAty_ViewBinding(SysNoticeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysNoticeAty_ViewBinding(SysNoticeAty target, View source) {
    this.target = target;

    target.rlvSysNotice = Utils.findRequiredViewAsType(source, R.id.rlv_sys_notice, "field 'rlvSysNotice'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysNoticeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSysNotice = null;
    target.rlEmpty = null;
  }
}
