/*
 * Assigns and clears the three text views of a SelectImageTypePop. One constructor searches the
 * dialog's decor view and the other searches any given view. unbind sets the fields back to null
 * and may run once.
 */
package com.rw.xingkong.study.popu;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class SelectImageTypePop_ViewBinding implements Unbinder {
  public SelectImageTypePop target;

  @UiThread
  public SelectImageTypePop_ViewBinding(SelectImageTypePop target) {
    // Uses the whole window content as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImageTypePop_ViewBinding(SelectImageTypePop target, View source) {
    this.target = target;

    // Throws if an id is missing from source or is not a TextView.
    target.tvGoCamera = Utils.findRequiredViewAsType(source, R.id.tv_go_camera, "field 'tvGoCamera'", TextView.class);
    target.tvGoPhotos = Utils.findRequiredViewAsType(source, R.id.tv_go_photos, "field 'tvGoPhotos'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageTypePop target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoCamera = null;
    target.tvGoPhotos = null;
    target.tvCancel = null;
  }
}
