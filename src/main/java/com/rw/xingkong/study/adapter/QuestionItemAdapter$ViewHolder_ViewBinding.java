/*
 * Looks up the option text view and the answer input of a question row by id and stores them on a
 * QuestionItemAdapter.ViewHolder, then clears those fields again on unbind; the constructor must
 * run before the holder touches its views.
 */
package com.rw.xingkong.study.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class QuestionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuestionItemAdapter.ViewHolder target;

  @UiThread
  public QuestionItemAdapter$ViewHolder_ViewBinding(QuestionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestin = Utils.findRequiredViewAsType(source, R.id.tv_questin, "field 'tvQuestin'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionItemAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; it drops the target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestin = null;
    target.etv = null;
  }
}
