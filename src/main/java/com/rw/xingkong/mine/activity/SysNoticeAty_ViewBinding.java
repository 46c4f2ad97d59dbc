package com.rw.xingkong.mine.activity;

import a.b.X;
import a.b.i_2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.a.g_2;

import butterknife.Unbinder;

import com.rw.xingkong.R;

/**
 * Binds the notice list and the empty-state view into SysNoticeAty.
 */
public class SysNoticeAty_ViewBinding implements Unbinder {
  public SysNoticeAty target;

  @X
  public SysNoticeAty_ViewBinding(SysNoticeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @X
  public SysNoticeAty_ViewBinding(SysNoticeAty target, View source) {
    this.target = target;

    target.rlvSysNotice = g_2.c(source, R.id.rlv_sys_notice, "field 'rlvSysNotice'", RecyclerView.class);
    target.rlEmpty = g_2.c(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    // A second call throws, because target is nulled on the first call; only the two bound fields
    // are cleared.
    SysNoticeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSysNotice = null;
    target.rlEmpty = null;
  }
}
