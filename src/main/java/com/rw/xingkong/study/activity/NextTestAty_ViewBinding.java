/*
 * Butterknife binding for NextTestAty: it looks up six views by id and stores them in the
 * activity's public fields, then nulls them on unbind. The one-argument constructor searches the
 * activity window's decor view; the other searches a given root.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;

public class NextTestAty_ViewBinding implements Unbinder {
    public NextTestAty target;

    @UiThread
    public NextTestAty_ViewBinding(NextTestAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NextTestAty_ViewBinding(NextTestAty target, View source) {
        this.target = target;

        // vLine is bound as a plain View, so only its presence is checked, not its type; the other
        // lookups also check the type.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.rcExercises = Utils.findRequiredViewAsType(source, R.id.rc_exercises, "field 'rcExercises'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NextTestAty target = this.target;
        // A second unbind throws, because the first call nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields drops the activity's references to the views.
        target.vLine = null;
        target.tl = null;
        target.tvClass = null;
        target.rcExercises = null;
        target.tvEmpty = null;
        target.rlEmpty = null;
    }
}
