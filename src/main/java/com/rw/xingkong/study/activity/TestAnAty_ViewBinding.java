package com.rw.xingkong.study.activity;

import a.b.X;
import a.b.i_2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a.g_2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;

/**
 * Binds TestAnAty's six view fields by id and nulls them all on unbind.
 */
public class TestAnAty_ViewBinding implements Unbinder {
  public TestAnAty target;

  @X
  public TestAnAty_ViewBinding(TestAnAty target) {
    // Ids are looked up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public TestAnAty_ViewBinding(TestAnAty target, View source) {
    this.target = target;

    // vLine is kept as a plain View, so no target class is passed.
    target.vLine = g_2.a(source, R.id.v_line, "field 'vLine'");
    target.tl = g_2.c(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.tvClass = g_2.c(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.rcExercises = g_2.c(source, R.id.rc_exercises, "field 'rcExercises'", RecyclerView.class);
    target.tvEmpty = g_2.c(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = g_2.c(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    TestAnAty target = this.target;
    // unbind works once; a second call throws because target was cleared on the first.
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
