/*
 * Connects the fragment's two view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fails if either id is missing or its view has another
 * type, because findRequiredViewAsType is used.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class PunchCardDiaryFragment_ViewBinding implements Unbinder {
  public PunchCardDiaryFragment target;

  @UiThread
  public PunchCardDiaryFragment_ViewBinding(PunchCardDiaryFragment target, View source) {
    this.target = target;

    target.rvPushCard = Utils.findRequiredViewAsType(source, R.id.rv_push_card, "field 'rvPushCard'", RecyclerView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardDiaryFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPushCard = null;
    target.imgSend = null;
  }
}
