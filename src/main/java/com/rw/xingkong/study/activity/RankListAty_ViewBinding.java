/*
 * Finds the RecyclerView with id rv under the activity's decor view, or under a given root, and
 * stores it in RankListAty.rv. unbind sets that field and the target to null.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class RankListAty_ViewBinding implements Unbinder {
  public RankListAty target;

  @UiThread
  public RankListAty_ViewBinding(RankListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListAty_ViewBinding(RankListAty target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source, or if the view is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListAty target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
