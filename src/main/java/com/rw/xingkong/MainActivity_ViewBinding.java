/*
 * Looks up MainActivity's five view fields by id under a source view and nulls them again on
 * unbind. Construction throws if any id is missing or has the wrong type, and unbinding twice
 * throws IllegalStateException.
 */
package com.rw.xingkong;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the root of the whole window, so the content layout must already be
        // set for these ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rbCurriculum = Utils.findRequiredViewAsType(source, R.id.rb_curriculum, "field 'rbCurriculum'", RadioButton.class);
        target.rbStudy = Utils.findRequiredViewAsType(source, R.id.rb_study, "field 'rbStudy'", RadioButton.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first marks the binding as spent, so a repeated call reaches the
        // throw above. No listeners were attached here, so only the fields need clearing.
        this.target = null;

        target.fl = null;
        target.rg = null;
        target.rbCurriculum = null;
        target.rbStudy = null;
        target.rbMine = null;
    }
}
