/*
 * Looks up R.id.rv in a view tree and assigns it to SchoolAty.rv. unbind clears both that field
 * and its own target.
 */
package com.rw.xingkong.study;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class SchoolAty_ViewBinding implements Unbinder {
  public SchoolAty target;

  @UiThread
  public SchoolAty_ViewBinding(SchoolAty target) {
    // Searches the whole window decor view, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolAty_ViewBinding(SchoolAty target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAty target = this.target;
    // A second unbind call hits this, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
