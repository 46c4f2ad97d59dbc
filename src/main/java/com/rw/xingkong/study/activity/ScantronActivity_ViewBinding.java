/*
 * Finds the answer-sheet grid and the submit text view by id and stores them in the
 * ScantronActivity's fields. unbind clears both fields and can be called only once.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class ScantronActivity_ViewBinding implements Unbinder {
  public ScantronActivity target;

  @UiThread
  public ScantronActivity_ViewBinding(ScantronActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScantronActivity_ViewBinding(ScantronActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if either view is missing or is of the wrong type.
    target.gvScantron = Utils.findRequiredViewAsType(source, R.id.gv_scantron, "field 'gvScantron'", GridView.class);
    target.tvScantronSubmit = Utils.findRequiredViewAsType(source, R.id.tv_scantron_submit, "field 'tvScantronSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScantronActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.gvScantron = null;
    target.tvScantronSubmit = null;
  }
}
