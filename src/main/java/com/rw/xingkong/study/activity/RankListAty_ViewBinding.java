package com.rw.xingkong.study.activity;

import a.b.X;
import a.b.i_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.a.g_2;

import butterknife.Unbinder;

import com.rw.xingkong.R;

/**
 * Binds the rv field by view id. unbind sets it back to null.
 */
public class RankListAty_ViewBinding implements Unbinder {
  public RankListAty target;

  @X
  public RankListAty_ViewBinding(RankListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @X
  public RankListAty_ViewBinding(RankListAty target, View source) {
    this.target = target;

    target.rv = g_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @i_2
  public void unbind() {
    RankListAty target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
