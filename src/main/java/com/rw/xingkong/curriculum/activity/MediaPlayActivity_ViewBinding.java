/*
 * Binds MediaPlayActivity's empty-state text and layout fields to views looked up by id, and nulls
 * them on unbind. Unlike the MediaPlayActivity3 binding, this one binds no RecyclerView.
 */
package com.rw.xingkong.curriculum.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class MediaPlayActivity_ViewBinding implements Unbinder {
  public MediaPlayActivity target;

  @UiThread
  public MediaPlayActivity_ViewBinding(MediaPlayActivity target) {
    // The decor view holds these ids only once the activity's content layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayActivity_ViewBinding(MediaPlayActivity target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayActivity target = this.target;
    // Clearing target before nulling the fields makes any further unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rlEmpty = null;
  }
}
