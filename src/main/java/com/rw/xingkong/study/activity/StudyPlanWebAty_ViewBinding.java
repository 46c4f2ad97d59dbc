/*
 * ButterKnife binder that sets StudyPlanWebAty's wv field to the WebView with id wv, looked up in
 * the decor view or a given root, and clears it again on unbind.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class StudyPlanWebAty_ViewBinding implements Unbinder {
  public StudyPlanWebAty target;

  @UiThread
  public StudyPlanWebAty_ViewBinding(StudyPlanWebAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyPlanWebAty_ViewBinding(StudyPlanWebAty target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanWebAty target = this.target;
    // Only the first unbind succeeds, because target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
