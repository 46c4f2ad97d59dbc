package com.rw.xingkong;

import a.b.X;
import a.b.i_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.g_2;

import butterknife.Unbinder;

public class ImageShareAty_ViewBinding implements Unbinder {
  public ImageShareAty target;

  @X
  public ImageShareAty_ViewBinding(ImageShareAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @X
  public ImageShareAty_ViewBinding(ImageShareAty target, View source) {
    this.target = target;

    target.img = g_2.c(source, R.id.img, "field 'img'", ImageView.class);
    target.tvShareHint = g_2.c(source, R.id.tv_share_hint, "field 'tvShareHint'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ImageShareAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvShareHint = null;
  }
}
