package com.rw.xingkong.study.adapter;

import a.b.X;
import a.b.i_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.g_2;

import butterknife.Unbinder;

import com.rw.xingkong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyRankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudyRankingListAdapter.ViewHolder target;

  @X
  public StudyRankingListAdapter$ViewHolder_ViewBinding(StudyRankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = g_2.c(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvName = g_2.c(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTodayLearnTime = g_2.c(source, R.id.tv_today_learn_time, "field 'tvTodayLearnTime'", TextView.class);
    target.tvTodayTest = g_2.c(source, R.id.tv_today_test, "field 'tvTodayTest'", TextView.class);
    target.cv = g_2.c(source, R.id.cv, "field 'cv'", CircleImageView.class);
    target.iv = g_2.c(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    StudyRankingListAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references after unbind.
    target.tvIndex = null;
    target.tvName = null;
    target.tvTodayLearnTime = null;
    target.tvTodayTest = null;
    target.cv = null;
    target.iv = null;
  }
}
