/*
 * Butterknife binding for FileOpenAty that looks up the rl layout and the btnOpen button by id and
 * stores them in its public fields, then nulls them on unbind. The one-argument constructor
 * searches the activity's decor view.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.rw.xingkong.R;

public class FileOpenAty_ViewBinding implements Unbinder {
    public FileOpenAty target;

    @UiThread
    public FileOpenAty_ViewBinding(FileOpenAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileOpenAty_ViewBinding(FileOpenAty target, View source) {
        // A missing id or a view of the wrong type makes findRequiredViewAsType throw, naming the
        // field.
        this.target = target;

        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileOpenAty target = this.target;
        // unbind works once; calling it again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl = null;
        target.btnOpen = null;
    }
}
