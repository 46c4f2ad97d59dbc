/*
 * Binds five views of the literature screen to DatabaseActivity's fields by id and clears them
 * again on unbind. Lookups go through Butter Knife's Utils, which throws an exception naming the
 * field if a view is missing or has another type, so the layout must contain every id. No
 * listeners are set here; the activity attaches its own after binding.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class DatabaseActivity_ViewBinding implements Unbinder {
  public DatabaseActivity target;

  @UiThread
  public DatabaseActivity_ViewBinding(DatabaseActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatabaseActivity_ViewBinding(DatabaseActivity target, View source) {
    this.target = target;

    target.ivDatabaseBack = Utils.findRequiredViewAsType(source, R.id.iv_database_back, "field 'ivDatabaseBack'", ImageView.class);
    target.ivDatabaseDownload = Utils.findRequiredViewAsType(source, R.id.iv_database_download, "field 'ivDatabaseDownload'", ImageView.class);
    target.etDatabaseSearch = Utils.findRequiredViewAsType(source, R.id.et_database_search, "field 'etDatabaseSearch'", EditText.class);
    target.rlvDatabaseList = Utils.findRequiredViewAsType(source, R.id.rlv_database_list, "field 'rlvDatabaseList'", RecyclerView.class);
    target.rlvDatabaseType = Utils.findRequiredViewAsType(source, R.id.rlv_database_type, "field 'rlvDatabaseType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatabaseActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDatabaseBack = null;
    target.ivDatabaseDownload = null;
    target.etDatabaseSearch = null;
    target.rlvDatabaseList = null;
    target.rlvDatabaseType = null;
  }
}
