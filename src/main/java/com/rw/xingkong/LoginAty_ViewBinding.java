/*
 * Binds LoginAty's view fields to views found by id under a source view, attaches a click handler
 * to the code text view, and clears them all again on unbind. The constructor must run after the
 * target's layout is set, because each required lookup throws if its id is absent or the view has
 * another type. Unbind may run only once per binding.
 */
package com.rw.xingkong;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class LoginAty_ViewBinding implements Unbinder {
    public LoginAty target;

    /**
     * Kept apart from target.tvCode so that unbind can still detach the click listener after the
     * target field has been nulled.
     */
    public View tvCodeView;

    @UiThread
    public LoginAty_ViewBinding(LoginAty target) {
        // Searches from the window's decor view, so any id in the activity's content hierarchy can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginAty_ViewBinding(final LoginAty target, View source) {
        this.target = target;

        View view;
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.llCheckboxs = Utils.findRequiredViewAsType(source, R.id.ll_checkboxs, "field 'llCheckboxs'", LinearLayout.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        target.cbRemberPassword = Utils.findRequiredViewAsType(source, R.id.cb_rember_password, "field 'cbRemberPassword'", CheckBox.class);
        target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cbLogin'", CheckBox.class);
        // Fetched as a plain View first because it feeds both a field and a click handler, and the
        // description names both in any missing-view error.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onCodeClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        // The debouncing listener ignores repeated clicks that arrive before it resets, so a quick
        // double tap calls onCodeClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCodeClick();
            }
        });
        target.tilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'tilUsername'", TextInputLayout.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAty target = this.target;
        // A second call finds target already null and throws, so double unbinding fails loudly
        // instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.etUsername = null;
        target.etPassword = null;
        target.llCheckboxs = null;
        target.btnLogin = null;
        target.tvLoginType = null;
        target.cbRemberPassword = null;
        target.cbLogin = null;
        target.tvCode = null;
        target.tilUsername = null;
        target.tilPassword = null;
        target.rlPassword = null;
        target.tvXy = null;

        // Removing the listener stops the view from holding the anonymous handler, which captures
        // the target activity.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
    }
}
