/*
 * Fills the four view fields of a RankingListAdapter.ViewHolder (place, avatar, name and detail
 * line) from a ranking row by id, and clears them on unbind so the holder stops referencing those
 * views.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RankingListAdapter.ViewHolder target;

  @UiThread
  public RankingListAdapter$ViewHolder_ViewBinding(RankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row layout, with the quoted field
    // description in its message.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.imgAccount = Utils.findRequiredViewAsType(source, R.id.img_account, "field 'imgAccount'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.imgAccount = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
