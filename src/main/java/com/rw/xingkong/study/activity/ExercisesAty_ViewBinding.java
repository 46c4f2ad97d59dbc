/*
 * Butterknife binding for ExercisesAty: on construction it looks up each of the nine views by id
 * and stores it in the matching public field, and unbind clears them again. The one-argument
 * constructor searches the activity window's decor view; the two-argument one searches whatever
 * root view it is given.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;

public class ExercisesAty_ViewBinding implements Unbinder {
    public ExercisesAty target;

    @UiThread
    public ExercisesAty_ViewBinding(ExercisesAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExercisesAty_ViewBinding(ExercisesAty target, View source) {
        // target is kept so unbind knows which activity to clear. Each findRequiredViewAsType call
        // throws when the id is absent from source or the view is of another type, and its message
        // names the field.
        this.target = target;

        target.rcExercises = Utils.findRequiredViewAsType(source, R.id.rc_exercises, "field 'rcExercises'", RecyclerView.class);
        target.tlExercise = Utils.findRequiredViewAsType(source, R.id.tl_exercise, "field 'tlExercise'", TabLayout.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
        target.tvTotalTest = Utils.findRequiredViewAsType(source, R.id.tv_total_test, "field 'tvTotalTest'", TextView.class);
        target.tvTotalError = Utils.findRequiredViewAsType(source, R.id.tv_total_error, "field 'tvTotalError'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExercisesAty target = this.target;
        // A second unbind throws, because the first call nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views.
        target.rcExercises = null;
        target.tlExercise = null;
        target.llAll = null;
        target.llError = null;
        target.tvTotalTest = null;
        target.tvTotalError = null;
        target.tvClass = null;
        target.tvEmpty = null;
        target.rlEmpty = null;
    }
}
