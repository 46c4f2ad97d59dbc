/*
 * Runs the login flow's requests: username/password login, SMS code request, code login and
 * restoring the current user. Each request goes through the Api service with a progress indicator,
 * and its DisposableObserver is kept in the base composite. The logged-in User and login-mode
 * switches go to LoginTypeSwithListener. Failures go to the base toast listener or to
 * ToastMessageLinstener2, depending on the call.
 */
package com.rw.xingkong.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.User;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPersenter extends BasePresenter {

    /**
     * Second message channel, used by getCode and codeLogin; getCodeSuccess fires only when the
     * code request returns code 0.
     */
    public interface ToastMessageLinstener2 {
        void getCodeSuccess();

        void showMessage(String msg);
    }


    /**
     * Receives mode-switch notices from setSMSCodeLoginType and the User from each successful
     * login or user-info request.
     */
    public interface LoginTypeSwithListener {
        //切换为验证码登陆
        void onCodeLogin();
        //切换为用户名密码 此方法可以不实现
        void onUserLogin();

        void onLoginSuccess(User user);
    }

    /**
     * No request method in this class reads this flag, so callers pick between login and codeLogin
     * themselves.
     */
    public boolean isSMSCodeLoginType;

    public LoginTypeSwithListener loginTypeSwithListener;

    public ToastMessageLinstener2 toastMessageLinstener2;

    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public LoginPersenter() {
    }


    public boolean isSMSCodeLoginType() {
        return isSMSCodeLoginType;
    }

    public void setSMSCodeLoginType(boolean SMSCodeLoginType) {
        isSMSCodeLoginType = SMSCodeLoginType;
        // The flag is stored even when there is no listener; with a listener, true calls
        // onCodeLogin and false calls onUserLogin.
        if (loginTypeSwithListener != null)
            if (SMSCodeLoginType) {
                loginTypeSwithListener.onCodeLogin();
            } else {
                loginTypeSwithListener.onUserLogin();
            }
    }

    public void setLoginTypeSwithListener(LoginTypeSwithListener loginTypeSwithListener) {
        this.loginTypeSwithListener = loginTypeSwithListener;
    }

    public void setToastMessageLinstener2(ToastMessageLinstener2 toastMessageLinstener2) {
        this.toastMessageLinstener2 = toastMessageLinstener2;
    }

    //用户名密码登陆
    public void login(String userName, String passWord) {
        showProgressDialog();
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<User>>() {
            @Override
            public void onNext(BaseModel<User> baseModel) {
                // Dismissed here and again in onComplete, so the state listener may receive
                // onDissmiss twice for one request.
                dissmissProgressDialog();
                // Success needs both a switch listener and non-null data; a reply with null data
                // shows the server's own msg through the base toast listener.
                if (null != loginTypeSwithListener && baseModel.getData() != null)
                    loginTypeSwithListener.onLoginSuccess(baseModel.getData());
                else
                    toastMessageListener.showMessage(baseModel.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing error is reported with a fixed
                // wrong-account-or-password text, not the throwable's message.
                toastMessageListener.showMessage("账号或密码错误");
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };

        // The map keys username and password are the names passed to Api.login.
        Map<String, String> loginParam = new HashMap<>();
        loginParam.put("username", userName);
        loginParam.put("password", passWord);

        // The observer is subscribed first and then added to the composite, where unsubscribe()
        // disposes it along with any other pending request.
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).login(loginParam)).subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    //验证码登陆
    public void codeLogin(String phoneNumber, String code) {
        showProgressDialog();
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<User>>() {
            @Override
            public void onNext(BaseModel<User> baseModel) {
                dissmissProgressDialog();
                // A refused code is reported like a failed request, as an expired or invalid code.
                if (null != loginTypeSwithListener && baseModel.getData() != null)
                    loginTypeSwithListener.onLoginSuccess(baseModel.getData());
                else
                    toastMessageLinstener2.showMessage("验证码过期或无效");
            }

            @Override
            public void onError(Throwable e) {
                // This goes through ToastMessageLinstener2, not the base toast listener that login
                // uses.
                toastMessageLinstener2.showMessage("验证码过期或无效");
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };

        // The keys phone and code are passed to Api.codeLogin.
        Map<String, String> loginParam = new HashMap<>();
        loginParam.put("phone", phoneNumber);
        loginParam.put("code", code);

        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).codeLogin(loginParam)).subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    //获取验证码
    public void getCode(String phoneNumber){
        showProgressDialog();
        // Raw BaseModel: only the code and msg are read, so no payload type is needed.
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel>(){
            @Override
            public void onNext(BaseModel baseModel) {
                dissmissProgressDialog();
                // Nothing is reported without ToastMessageLinstener2; code 0 counts as sent, and
                // any other code, such as 1, shows the server's msg.
                if (null != toastMessageLinstener2)
                    if (baseModel.getCode()==0)
                        toastMessageLinstener2.getCodeSuccess();
                    else
                        toastMessageLinstener2.showMessage(baseModel.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // A failed code request only hides the progress indicator; no message reaches
                // either listener.
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };

        Map<String,String> map = new HashMap<>();
        map.put("phone",phoneNumber);
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getCode(map)).subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    //持久化登陆
    public void getUserInfo(){
        showProgressDialog();
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<User>>(){
            @Override
            public void onNext(BaseModel<User> baseModel) {
                dissmissProgressDialog();
                // Same outcome split as login: the User goes to the switch listener, otherwise the
                // reply's msg goes to the base toast listener.
                if (null != loginTypeSwithListener&&baseModel.getData()!=null)
                    loginTypeSwithListener.onLoginSuccess(baseModel.getData());
                else {
                    toastMessageListener.showMessage(baseModel.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike login, a request error here shows no message.
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };

        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getUserInfo()).subscribe(disposableObserver);
        addObserver(disposableObserver);
    }
}
