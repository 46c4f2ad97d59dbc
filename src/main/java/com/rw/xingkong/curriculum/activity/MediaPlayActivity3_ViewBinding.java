/*
 * Connects MediaPlayActivity3's list, empty-state text and empty-state layout fields to views
 * found by id under a root view, and later clears them. Binding happens in the constructor, so the
 * views must already exist when it runs, and unbind must be called at most once.
 */
package com.rw.xingkong.curriculum.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class MediaPlayActivity3_ViewBinding implements Unbinder {
  public MediaPlayActivity3 target;

  @UiThread
  public MediaPlayActivity3_ViewBinding(MediaPlayActivity3 target) {
    // Searches the window's decor view, which only holds these ids after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayActivity3_ViewBinding(MediaPlayActivity3 target, View source) {
    this.target = target;

    // ButterKnife throws if an id is missing or the view has another type, so a layout change
    // fails here instead of leaving a null field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayActivity3 target = this.target;
    // A second unbind fails loudly rather than silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
  }
}
