/*
 * Fills SplanshAty's four view fields by id under a source view and clears them on unbind. A
 * missing or wrongly typed view throws at construction, and a second unbind throws
 * IllegalStateException.
 */
package com.rw.xingkong;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.youth.banner.Banner;

public class SplanshAty_ViewBinding implements Unbinder {
    public SplanshAty target;

    @UiThread
    public SplanshAty_ViewBinding(SplanshAty target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplanshAty_ViewBinding(SplanshAty target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplanshAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes a repeated unbind fail at the check
        // above instead of clearing twice.
        this.target = null;

        target.img = null;
        target.banner = null;
        target.tv = null;
        target.tvTime = null;
    }
}
