/*
 * Binds the name label, nested list and "more" label of a CurriculumTabAdapter play-list holder by
 * id, and nulls them on unbind. The ids are the same ones the scheme-row binding uses, because
 * both holders inflate the same layout.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class CurriculumTabAdapter$ViewHolderPlayClass_ViewBinding implements Unbinder {
  public CurriculumTabAdapter.ViewHolderPlayClass target;

  @UiThread
  public CurriculumTabAdapter$ViewHolderPlayClass_ViewBinding(
      CurriculumTabAdapter.ViewHolderPlayClass target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumTabAdapter.ViewHolderPlayClass target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rv = null;
    target.tvMore = null;
  }
}
