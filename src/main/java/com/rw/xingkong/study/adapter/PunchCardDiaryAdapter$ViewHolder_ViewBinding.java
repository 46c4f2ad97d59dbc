/*
 * Connects a PunchCardDiaryAdapter row holder to its fourteen views. The constructor looks each
 * one up by id in the row view and assigns it to the holder, and unbind nulls the same fields. The
 * holder's constructor configures rvComments, rvImgs and tvRemove straight after binding, so it
 * relies on them being set here.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class PunchCardDiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PunchCardDiaryAdapter.ViewHolder target;

  @UiThread
  public PunchCardDiaryAdapter$ViewHolder_ViewBinding(PunchCardDiaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or wrong view type throws during construction, with the quoted field
    // description in the message, so the row layout must keep all fourteen ids.
    target.imgAccount = Utils.findRequiredViewAsType(source, R.id.img_account, "field 'imgAccount'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivSupport = Utils.findRequiredViewAsType(source, R.id.iv_support, "field 'ivSupport'", ImageView.class);
    target.rlSupport = Utils.findRequiredViewAsType(source, R.id.rl_support, "field 'rlSupport'", RelativeLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.rlComments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rlComments'", RelativeLayout.class);
    target.llSocial = Utils.findRequiredViewAsType(source, R.id.ll_social, "field 'llSocial'", LinearLayout.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the field be nulled before the views are cleared, so a
    // repeated call throws instead of clearing twice.
    PunchCardDiaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references any of the row's views.
    target.imgAccount = null;
    target.tvName = null;
    target.tvContent = null;
    target.rvImgs = null;
    target.tvTime = null;
    target.ivMore = null;
    target.ivSupport = null;
    target.rlSupport = null;
    target.ivComment = null;
    target.rvComments = null;
    target.rlComments = null;
    target.llSocial = null;
    target.tvNames = null;
    target.tvRemove = null;
  }
}
