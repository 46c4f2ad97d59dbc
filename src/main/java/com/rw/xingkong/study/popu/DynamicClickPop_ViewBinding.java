/*
 * Fills the six view fields of a DynamicClickPop from an inflated view and clears them again. The
 * constructor looks up each id in source and casts it to the field's type. unbind clears the
 * fields and works once per binding.
 */
package com.rw.xingkong.study.popu;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class DynamicClickPop_ViewBinding implements Unbinder {
  public DynamicClickPop target;

  @UiThread
  public DynamicClickPop_ViewBinding(DynamicClickPop target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or has
    // another view type, so the layout must contain all six views.
    target.imgSupport = Utils.findRequiredViewAsType(source, R.id.img_support, "field 'imgSupport'", ImageView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llSuport = Utils.findRequiredViewAsType(source, R.id.ll_suport, "field 'llSuport'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicClickPop target = this.target;
    // A second unbind throws instead of clearing again, because target is set to null before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSupport = null;
    target.tvSupport = null;
    target.imgComment = null;
    target.tvComment = null;
    target.llSuport = null;
    target.llComment = null;
  }
}
