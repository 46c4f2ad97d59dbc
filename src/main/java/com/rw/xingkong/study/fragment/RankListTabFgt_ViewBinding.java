/*
 * Binds RankListTabFgt's rv to the RecyclerView with id rv under the given view, and clears it on
 * unbind.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class RankListTabFgt_ViewBinding implements Unbinder {
  public RankListTabFgt target;

  @UiThread
  public RankListTabFgt_ViewBinding(RankListTabFgt target, View source) {
    this.target = target;

    // Throws when the view is absent or not a RecyclerView; the field name goes into the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListTabFgt target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
