package com.rw.xingkong.study.activity;

import a.b.X;
import a.b.i_2;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import b.a.g_2;

import butterknife.Unbinder;

import com.rw.xingkong.R;

/**
 * Binds gvScantron and tvScantronSubmit by view id. unbind sets both back to null.
 */
public class ScantronActivity_ViewBinding implements Unbinder {
  public ScantronActivity target;

  @X
  public ScantronActivity_ViewBinding(ScantronActivity target) {
    // Views are looked up from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public ScantronActivity_ViewBinding(ScantronActivity target, View source) {
    this.target = target;

    target.gvScantron = g_2.c(source, R.id.gv_scantron, "field 'gvScantron'", GridView.class);
    target.tvScantronSubmit = g_2.c(source, R.id.tv_scantron_submit, "field 'tvScantronSubmit'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ScantronActivity target = this.target;
    // A second call to unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvScantron = null;
    target.tvScantronSubmit = null;
  }
}
