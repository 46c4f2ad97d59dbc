package com.rw.xingkong.study.activity;

import a.b.X;
import a.b.i_2;

import android.view.View;
import android.webkit.WebView;

import b.a.g_2;

import butterknife.Unbinder;

import com.rw.xingkong.R;

/**
 * Binds StudyPlanWebAty's single WebView field wv by id and nulls it on unbind.
 */
public class StudyPlanWebAty_ViewBinding implements Unbinder {
  public StudyPlanWebAty target;

  @X
  public StudyPlanWebAty_ViewBinding(StudyPlanWebAty target) {
    // Ids are looked up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public StudyPlanWebAty_ViewBinding(StudyPlanWebAty target, View source) {
    this.target = target;

    target.wv = g_2.c(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @i_2
  public void unbind() {
    StudyPlanWebAty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
