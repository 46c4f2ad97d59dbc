/*
 * Connects a StudyRankingListAdapter.ViewHolder to its ranking row: the constructor finds six
 * views by id in the source view, checks each against its expected class, and stores it in the
 * holder's field. unbind nulls those fields so that the holder no longer references the views.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyRankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudyRankingListAdapter.ViewHolder target;

  @UiThread
  public StudyRankingListAdapter$ViewHolder_ViewBinding(StudyRankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTodayLearnTime = Utils.findRequiredViewAsType(source, R.id.tv_today_learn_time, "field 'tvTodayLearnTime'", TextView.class);
    target.tvTodayTest = Utils.findRequiredViewAsType(source, R.id.tv_today_test, "field 'tvTodayTest'", TextView.class);
    // The view with id cv must be a CircleImageView in the layout, or this lookup throws.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CircleImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRankingListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvName = null;
    target.tvTodayLearnTime = null;
    target.tvTodayTest = null;
    target.cv = null;
    target.iv = null;
  }
}
