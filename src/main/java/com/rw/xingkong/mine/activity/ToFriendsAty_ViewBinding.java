/*
 * Binds the eight LinearLayout fields of ToFriendsAty to views found under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Unbind may be called only once, because a second call finds the target already
 * null and throws.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class ToFriendsAty_ViewBinding implements Unbinder {
    public ToFriendsAty target;

    @UiThread
    public ToFriendsAty_ViewBinding(ToFriendsAty target) {
        // Looking under the decor view means the activity's content view must already be set, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToFriendsAty_ViewBinding(ToFriendsAty target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another class fails the binding
        // here rather than leaving a null field.
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        target.llStudyPlan = Utils.findRequiredViewAsType(source, R.id.ll_study_plan, "field 'llStudyPlan'", LinearLayout.class);
        target.llExercises = Utils.findRequiredViewAsType(source, R.id.ll_exercises, "field 'llExercises'", LinearLayout.class);
        target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
        target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
        target.llStudyReport = Utils.findRequiredViewAsType(source, R.id.ll_study_report, "field 'llStudyReport'", LinearLayout.class);
        target.llSchoollMajor = Utils.findRequiredViewAsType(source, R.id.ll_schooll_major, "field 'llSchoollMajor'", LinearLayout.class);
        target.llDataBase = Utils.findRequiredViewAsType(source, R.id.ll_data_base, "field 'llDataBase'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToFriendsAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields makes a repeated unbind hit the null check above
        // instead of nulling the fields twice.
        this.target = null;

        target.llSign = null;
        target.llStudyPlan = null;
        target.llExercises = null;
        target.llTest = null;
        target.llAnswer = null;
        target.llStudyReport = null;
        target.llSchoollMajor = null;
        target.llDataBase = null;
    }
}
