/*
 * Binds the image, name, content and played-time views of a CurriculumTabItemAdapter holder by
 * resource id, and releases them on unbind. Each lookup is required, so item_curiculum_tab_item
 * must provide all four ids with the matching view types.
 */
package com.rw.xingkong.curriculum.adapter;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class CurriculumTabItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CurriculumTabItemAdapter.ViewHolder target;

  @UiThread
  public CurriculumTabItemAdapter$ViewHolder_ViewBinding(CurriculumTabItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
    target.tvPlayedTime = Utils.findRequiredViewAsType(source, R.id.tv_played_time, "field 'tvPlayedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumTabItemAdapter.ViewHolder target = this.target;
    // unbind nulls target before clearing the fields, so it can run only once; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvClassName = null;
    target.tvClassContent = null;
    target.tvPlayedTime = null;
  }
}
