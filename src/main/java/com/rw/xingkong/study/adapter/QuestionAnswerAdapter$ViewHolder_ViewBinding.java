/*
 * Connects a QuestionAnswerAdapter row holder to its eight views: the constructor finds each one
 * by id and assigns it to the holder, and unbind releases them, failing if called twice.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class QuestionAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuestionAnswerAdapter.ViewHolder target;

  @UiThread
  public QuestionAnswerAdapter$ViewHolder_ViewBinding(QuestionAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes construction throw, with the quoted field
    // description in the message; the holder's constructor configures rv right after binding, so
    // it must be set here first.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRadioTime = Utils.findRequiredViewAsType(source, R.id.tv_radio_time, "field 'tvRadioTime'", TextView.class);
    target.llRadio = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'llRadio'", LinearLayout.class);
    target.imgYl = Utils.findRequiredViewAsType(source, R.id.img_yl, "field 'imgYl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing the views makes a second call fail
    // with the message below rather than quietly succeeding.
    QuestionAnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.tvName = null;
    target.tvContent = null;
    target.rv = null;
    target.tvTime = null;
    target.tvRadioTime = null;
    target.llRadio = null;
    target.imgYl = null;
  }
}
