/*
 * Fills the holder's fields from the row view given as source, casting each view to its field's
 * type; unbind later drops those references and the target.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rw.xingkong.R;

/**
 * Binds the four row views. Here img is a TextView, and rl is the RelativeLayout with id rl.
 */
public class DoubtAdapter$ViewHolder_ViewBinding implements Unbinder {

  public DoubtAdapter.ViewHolder target;

  @UiThread
  public DoubtAdapter$ViewHolder_ViewBinding(DoubtAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if source has no view with this id, naming the field in its message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubtAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, since the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.rl = null;
  }
}
