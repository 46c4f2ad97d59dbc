/*
 * Binds StartActivity's single adv image view by id and clears it on unbind. The lookup throws if
 * the id is absent or not an ImageView, and a second unbind throws IllegalStateException.
 */
package com.rw.xingkong;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class StartActivity_ViewBinding implements Unbinder {
    public StartActivity target;

    @UiThread
    public StartActivity_ViewBinding(StartActivity target) {
        // The decor view spans the whole window, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        target.adv = Utils.findRequiredViewAsType(source, R.id.adv, "field 'adv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adv = null;
    }
}
