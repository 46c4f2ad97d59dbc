/*
 * Launch screen that waits two seconds and then logs in with stored credentials, fetches user info
 * for a stored "tourist" login type, or opens SplanshAty with the "extra" flag false. A successful
 * login stores the returned token, caches the user and opens SplanshAty with the flag true. A
 * toast message from the login presenter instead opens LoginAty. Each navigation it performs also
 * finishes this activity, and onDestroy cancels pending posts and releases both presenters.
 */
package com.rw.xingkong;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.model.User;
import com.rw.xingkong.presenter.AdvertisementPresenter;
import com.rw.xingkong.presenter.LoginPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;

import javax.inject.Inject;

public class StartActivity extends BaseActivity {
    @BindView(R.id.adv)
    public ImageView adv;
    @Inject
    public AdvertisementPresenter startPresenter;
    @Inject
    public LoginPersenter persenter;
    public Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_start);
        ButterKnife.bind(this);
        inject().inject(this);
        setDialogStateListener(persenter);
        setDialogStateListener(startPresenter);
        initData();
        setStateBar();
        setStateBarBlack();
    }

    @Override
    public void initData() {
        super.initData();
        Boolean login = preferencesHelper.getDataBoolean("automatic_logon");
        String username = preferencesHelper.getData("username");
        String password = preferencesHelper.getData("password");
        String loginType = preferencesHelper.getData("login_type");
        startPresenter.getAdvertisement("boot");
        adv.setImageResource(R.mipmap.img_start);
        // Auto-login needs the stored flag set and both username and password non-empty; otherwise
        // the stored login type decides.
        if (login && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            // Every branch is posted with a 2000 ms delay on handler, so onDestroy can cancel it
            // before it runs.
            handler.postDelayed(() -> persenter.login(username, password), 2000);
        } else {
            // Only an exact "tourist" match fetches user info; any other stored type opens
            // SplanshAty.
            if (loginType.equals("tourist"))
                handler.postDelayed(() -> persenter.getUserInfo(), 2000);
            else
                handler.postDelayed(() -> {
                    startActivity(new Intent(this, SplanshAty.class).putExtra("extra", false));
                    finish();
                }, 2000);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        persenter.setLoginTypeSwithListener(new LoginPersenter.LoginTypeSwithListener() {
            @Override
            public void onUserLogin() {

            }

            @Override
            public void onLoginSuccess(User data) {
                // With extra set to true, SplanshAty later opens MainActivity instead of LoginAty.
                // The token is kept both in preferences under "session" and in the CacheUtil
                // instance.
                startActivity(new Intent(StartActivity.this, SplanshAty.class).putExtra("extra", true));
                preferencesHelper.saveData("session", data.getApp_token());
                CacheUtil.newInstance().setToken(data.getApp_token());
                CacheUtil.newInstance().setUser(data);
                finish();
            }

            @Override
            public void onCodeLogin() {

            }
        });
        // Any message from the presenter is handled as a failure: it is shown, and the user is
        // sent to LoginAty.
        persenter.setToastMessageListener(msg -> {
            showToast(msg);
            startActivity(new Intent(this, LoginAty.class));
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because these fields stay null if injection never ran before destruction.
        if (persenter != null)
            persenter.unsubscribe();
        if (startPresenter != null)
            startPresenter.unsubscribe();
        // Drops delayed login or navigation posts that have not run yet.
        handler.removeCallbacksAndMessages(null);
    }

}
