/*
 * Connects an AddImageAdapter.ViewHolde to its row view. The constructor finds the required view
 * with id img as an ImageView and stores it in the holder's img field, and unbind releases that
 * reference.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rw.xingkong.R;

public class AddImageAdapter$ViewHolde_ViewBinding implements Unbinder {

  public AddImageAdapter.ViewHolde target;

  @UiThread
  public AddImageAdapter$ViewHolde_ViewBinding(AddImageAdapter.ViewHolde target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageAdapter.ViewHolde target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img = null;
  }
}
