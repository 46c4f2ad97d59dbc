package com.rw.xingkong;

import a.b.X;
import a.b.i_2;

import android.view.View;

import b.a.g_2;

import butterknife.Unbinder;

import com.rw.xingkong.util.view.PinchImageView;

public class ImageAty_ViewBinding implements Unbinder {
  public ImageAty target;

  @X
  public ImageAty_ViewBinding(ImageAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @X
  public ImageAty_ViewBinding(ImageAty target, View source) {
    this.target = target;

    target.img = g_2.c(source, R.id.img, "field 'img'", PinchImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ImageAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
