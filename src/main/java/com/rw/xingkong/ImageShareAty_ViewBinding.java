/*
 * Looks up ImageShareAty's img and tvShareHint views by id under a root view and stores them in
 * the activity's fields. It keeps the target until unbind nulls both fields.
 */
package com.rw.xingkong;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class ImageShareAty_ViewBinding implements Unbinder {
  public ImageShareAty target;

  @UiThread
  public ImageShareAty_ViewBinding(ImageShareAty target) {
    // The window's decor view serves as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageShareAty_ViewBinding(ImageShareAty target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The description string names the field in the error thrown when the view is missing or has
    // the wrong type.
    target.tvShareHint = Utils.findRequiredViewAsType(source, R.id.tv_share_hint, "field 'tvShareHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShareAty target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvShareHint = null;
  }
}
