/*
 * Subclasses SwitchCompat only to supply the constructor used when inflating from a layout,
 * changing no behaviour.
 */
package com.rw.xingkong.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch placed in layouts.
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
