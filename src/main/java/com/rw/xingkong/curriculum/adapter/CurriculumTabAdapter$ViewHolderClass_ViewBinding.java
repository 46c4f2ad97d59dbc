/*
 * Binds the four views of a CurriculumTabAdapter class-row holder by resource id and clears them
 * again on unbind. The constructor writes each found view straight into the holder's public
 * fields. findRequiredViewAsType fails when a view is missing or has the wrong type, so each id
 * must exist in the inflated layout.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class CurriculumTabAdapter$ViewHolderClass_ViewBinding implements Unbinder {
  public CurriculumTabAdapter.ViewHolderClass target;

  @UiThread
  public CurriculumTabAdapter$ViewHolderClass_ViewBinding(CurriculumTabAdapter.ViewHolderClass target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumTabAdapter.ViewHolderClass target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvClassName = null;
    target.tvClassContent = null;
    target.rl = null;
  }
}
