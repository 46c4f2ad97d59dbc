/*
 * Connects the aty_send_question views to SendQuestionAty's public fields by id and routes taps on
 * tv_ok_include to OnSendClick through a debouncing listener. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. unbind nulls every
 * bound field, detaches the click listener, and refuses a second call.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class SendQuestionAty_ViewBinding implements Unbinder {
  public SendQuestionAty target;

  /**
   * Keeps the send view so unbind can remove its click listener.
   */
  public View view7f090278;

  @UiThread
  public SendQuestionAty_ViewBinding(SendQuestionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendQuestionAty_ViewBinding(final SendQuestionAty target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is missing, so every
    // view listed here must exist in the layout.
    target.leftTvInclude = Utils.findRequiredViewAsType(source, R.id.left_tv_include, "field 'leftTvInclude'", TextView.class);
    target.titleInclude = Utils.findRequiredViewAsType(source, R.id.title_include, "field 'titleInclude'", TextView.class);
    // The send view is found without a cast first, so the same reference can serve both as the
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_ok_include, "field 'tvOkInclude' and method 'OnSendClick'");
    target.tvOkInclude = Utils.castView(view, R.id.tv_ok_include, "field 'tvOkInclude'", TextView.class);
    view7f090278 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, which limits double sends from
    // OnSendClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSendClick();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", RelativeLayout.class);
    target.etvTitle = Utils.findRequiredViewAsType(source, R.id.etv_title, "field 'etvTitle'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.btnRadio = Utils.findRequiredViewAsType(source, R.id.btn_radio, "field 'btnRadio'", Button.class);
    target.myRoot = Utils.findRequiredViewAsType(source, R.id.my_root, "field 'myRoot'", LinearLayout.class);
    target.tvRadioTime = Utils.findRequiredViewAsType(source, R.id.tv_radio_time, "field 'tvRadioTime'", TextView.class);
    target.ivRadioClose = Utils.findRequiredViewAsType(source, R.id.iv_radio_close, "field 'ivRadioClose'", ImageView.class);
    target.llRadio = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'llRadio'", LinearLayout.class);
    target.imgYl = Utils.findRequiredViewAsType(source, R.id.img_yl, "field 'imgYl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendQuestionAty target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTvInclude = null;
    target.titleInclude = null;
    target.tvOkInclude = null;
    target.rlTop = null;
    target.vLine = null;
    target.rvImgs = null;
    target.tvSubjectName = null;
    target.llSubject = null;
    target.etvTitle = null;
    target.tvContent = null;
    target.btnRadio = null;
    target.myRoot = null;
    target.tvRadioTime = null;
    target.ivRadioClose = null;
    target.llRadio = null;
    target.imgYl = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
  }
}
