/*
 * Login screen with two modes, account/password and phone/SMS code, kept in LoginPersenter.
 * onCreate binds views, injects the presenter, then initView prefills remembered credentials.
 * initListener wires the controls to the presenter, whose callbacks reset the form for each mode,
 * run a 60-second resend countdown after a code is sent, and on success store the token and user,
 * open MainActivity and close. Whether llCheckboxs is VISIBLE is the flag the button and success
 * handler use to tell the modes apart.
 */
package com.rw.xingkong;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.rw.xingkong.mine.activity.WebsiteWebViewAty;
import com.rw.xingkong.model.User;
import com.rw.xingkong.presenter.LoginPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginAty extends BaseActivity {

    /**
     * Set by inject().inject(this) in onCreate, so it is null before that call.
     */
    @Inject
    public LoginPersenter loginPersenter;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.et_username)
    public EditText etUsername;
    @BindView(R.id.til_username)
    public TextInputLayout tilUsername;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.til_password)
    public TextInputLayout tilPassword;
    @BindView(R.id.rl_password)
    public RelativeLayout rlPassword;
    @BindView(R.id.cb_rember_password)
    public CheckBox cbRemberPassword;
    @BindView(R.id.cb_login)
    public CheckBox cbLogin;
    @BindView(R.id.ll_checkboxs)
    public LinearLayout llCheckboxs;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.tv_login_type)
    public TextView tvLoginType;
    @BindView(R.id.tv_xy)
    public TextView tvXy;

    @BindView(R.id.tv_code)
    public TextView tvCode;

    /**
     * Saved as login_type after a code-mode login.
     */
    public static final String TYPE_TOURIST = "tourist";

    /**
     * Holds the countdown subscription so onDestroy can dispose it.
     */
    public Disposable disposable;


    @Override
    public void initListener() {
        super.initListener();
        setDialogStateListener(loginPersenter);

        tvLoginType.setOnClickListener(v -> {
            // Sets the presenter's SMS-code flag to the opposite of its current value.
            loginPersenter.setSMSCodeLoginType(!loginPersenter.isSMSCodeLoginType());
        });
        loginPersenter.setLoginTypeSwithListener(new LoginPersenter.LoginTypeSwithListener() {
            @Override
            public void onUserLogin() {
                // Both fields are cleared so a value typed in one mode is not carried into the
                // other.
                etUsername.setText("");
                tilUsername.setHint("账号");
                tilPassword.setHint("密码");
                etPassword.setText("");
                llCheckboxs.setVisibility(View.VISIBLE);
                tvLoginType.setText("游客登录");
                tvCode.setVisibility(View.GONE);
            }

            @Override
            public void onCodeLogin() {
                etUsername.setText("");
                tilUsername.setHint("手机号");
                tilPassword.setHint("验证码");
                etPassword.setText("");
                // INVISIBLE keeps the checkbox row's space in the layout. Any state other than
                // VISIBLE counts as code mode in the login button and in onLoginSuccess.
                llCheckboxs.setVisibility(View.INVISIBLE);
                tvLoginType.setText("账号登录");
                tvCode.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoginSuccess(User user) {
                startActivity(new Intent(LoginAty.this, MainActivity.class));
                // The token is kept both in preferences under "session" and in CacheUtil.
                preferencesHelper.saveData("session", user.getApp_token());
                CacheUtil.newInstance().setToken(user.getApp_token());
                CacheUtil.newInstance().setUser(user);
                if (llCheckboxs.getVisibility() == View.VISIBLE) {
                    preferencesHelper.saveData("username", etUsername.getText().toString());
                    // The password is stored if either remember-password or auto-login is checked,
                    // otherwise it is overwritten with an empty string. With auto-login alone
                    // checked it is stored, but initView still leaves the field empty.
                    preferencesHelper.saveData("password", cbRemberPassword.isChecked() || cbLogin.isChecked() ? etPassword.getText().toString() : "");
                    preferencesHelper.saveData("remember_password", cbRemberPassword.isChecked());
                    preferencesHelper.saveData("automatic_logon", cbLogin.isChecked());
                } else {
                    // Code-mode logins record only the tourist login type and leave the saved
                    // account fields unchanged.
                    preferencesHelper.saveData("login_type", TYPE_TOURIST);
                }
                // Finishing removes the login screen, so pressing back from MainActivity does not
                // return here.
                finish();

            }
        });
        btnLogin.setOnClickListener(v -> {
            // An empty username or password stops the login with no message.
            if (TextUtils.isEmpty(etUsername.getText().toString())) return;
            if (TextUtils.isEmpty(etPassword.getText().toString())) return;
            if (llCheckboxs.getVisibility() == View.VISIBLE) {
                loginPersenter.login(etUsername.getText().toString(), etPassword.getText().toString());
            } else {
                loginPersenter.codeLogin(etUsername.getText().toString(), etPassword.getText().toString());
            }
        });
        loginPersenter.setToastMessageLinstener2(new LoginPersenter.ToastMessageLinstener2() {
            @Override
            public void showMessage(String errorHint) {
                showToast(errorHint);
            }

            @Override
            public void getCodeSuccess() {
                // Emits 0 through 59, the first at once and then one per second, on the main
                // thread. The label counts from 60s down to 1s, then onComplete restores "验证码" and
                // re-enables the button.
                disposable = Observable.intervalRange(0L, 60, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> {

                            // For example, aLong = 15 gives 60 - 15 = 45 and the text "45s".
                            tvCode.setText(60 - aLong + "s");
                            tvCode.setEnabled(false);

                        }).doOnComplete(() -> {

                            tvCode.setText("验证码");
                            tvCode.setEnabled(true);

                        }).subscribe();
            }
        });
        /**
         * 协议
         */
        tvXy.setOnClickListener(v -> {
            startActivity(new Intent(LoginAty.this, WebsiteWebViewAty.class).putExtra("extra", "https://app.service.example/agree/"));
        });
    }

    @Override
    public void initView() {
        super.initView();
        preferencesHelper.getDataBoolean("automatic_logon");
        String username = preferencesHelper.getData("username");
        String password = preferencesHelper.getData("password");
        etUsername.setText(username);
        // The password is prefilled only when remember_password was saved as true.
        etPassword.setText(preferencesHelper.getDataBoolean("remember_password") ? password : "");
        setDialogStateListener(loginPersenter);
        tilUsername.setHint("账号");
        tilPassword.setHint("密码");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_login);
        ButterKnife.bind(this);
        inject().inject(this);
        initView();


    }

    @OnClick(R.id.tv_code)
    public void onCodeClick() {
        // A code request needs a non-empty phone number, and no other check is made before the
        // presenter is called.
        if (TextUtils.isEmpty(etUsername.getText().toString())) return;
        loginPersenter.getCode(etUsername.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work, then the countdown, so no callback touches views after
        // destruction.
        loginPersenter.unsubscribe();
        if (disposable != null) disposable.dispose();
    }
}
