/*
 * Binds the fragment's RecyclerView field from its inflated layout when constructed and clears it
 * on unbind. A second unbind throws, because the first one sets target to null.
 */
package com.rw.xingkong.curriculum;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class CurriculumTabFgt_ViewBinding implements Unbinder {
  public CurriculumTabFgt target;

  @UiThread
  public CurriculumTabFgt_ViewBinding(CurriculumTabFgt target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumTabFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's hold on the view after unbind.
    target.rv = null;
  }
}
