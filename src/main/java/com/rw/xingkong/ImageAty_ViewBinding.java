/*
 * Fills ImageAty's img field with the view of id img found under a root view, and nulls it again
 * on unbind.
 */
package com.rw.xingkong;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.util.view.PinchImageView;

public class ImageAty_ViewBinding implements Unbinder {
  public ImageAty target;

  @UiThread
  public ImageAty_ViewBinding(ImageAty target) {
    // The decor view is used as the root, so the activity's content view must already be set
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAty_ViewBinding(ImageAty target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAty target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
