/*
 * Sends profile edits for the cached user (nickname, sex, password and avatar image) to the Api
 * and reports results to an EditProfileTypeListener. Each request method shows a progress dialog,
 * subscribes a DisposableObserver to the Api call wrapped by serviceFactory.setObservable, and
 * registers it with addObserver. The dialog is dismissed in onComplete, and in onError only for
 * the image upload. Nickname and sex updates also write the new value into the user held by
 * CacheUtil, so later requests send current values.
 */
package com.rw.xingkong.mine.presenter;

import android.content.Context;
import android.widget.Toast;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.FormatUtil;
import com.rw.xingkong.util.ServiceFactory;
import com.rw.xingkong.util.UploadImageUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditProfilePresenter extends BasePresenter{
    @Inject
    public EditProfilePresenter() {
    }
    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Null until setEditProfileTypeListener runs; the callbacks below test it before calling it.
     */
    public EditProfileTypeListener editProfileTypeListener;

    public interface EditProfileTypeListener{
        void onNickName(String nickname);
        void onSex(String sex);
        void onChangePassword();
        void onUploadImageSuccess(String img);
    }

    public void setEditProfileTypeListener(EditProfileTypeListener editProfileTypeListener) {
        this.editProfileTypeListener = editProfileTypeListener;
    }

    public void initSex(){
        if (editProfileTypeListener!=null){
            // Sex code 1 maps to the label 男; any other value, such as 0 or 2, maps to 女. No
            // request is made, and nothing happens without a listener.
            if (1==CacheUtil.newInstance().getUser().getSex()){
                editProfileTypeListener.onSex("男");
            }else {
                editProfileTypeListener.onSex("女");
            }
        }
    }

    public void nickName(Context context, String nickname){
        // Rejects the nickname when FormatUtil.stringFilter would change it, showing a toast and
        // returning before any request; a null nickname throws here.
        if (!nickname.equals(FormatUtil.stringFilter(nickname))){
            Toast.makeText(context,"不能输入非法字符",Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog();
        DisposableObserver<BaseModel> observer=new DisposableObserver<BaseModel>() {
            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel baseModel) {
                if (editProfileTypeListener!=null){
                    editProfileTypeListener.onNickName(nickname);
                    // The cached nick is updated only when a listener is set, in the same branch
                    // as the callback.
                    CacheUtil.newInstance().getUser().setNick(nickname);
                }
            }
        };
        Map<String,String> params=new HashMap<>();
        params.put("nick",nickname);
        // The update endpoint is sent nick, sex and name together, so sex and name are copied from
        // the cached user; sex goes as a decimal string, so 1 becomes "1".
        params.put("sex",""+CacheUtil.newInstance().getUser().getSex());
        params.put("name",CacheUtil.newInstance().getUser().getName());
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).updateUserInfo(params)).subscribe(observer);
        addObserver(observer);
    }

    public void sex(int sex){
        showProgressDialog();
        DisposableObserver<BaseModel> observer=new DisposableObserver<BaseModel>() {
            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel baseModel) {
                if (editProfileTypeListener!=null){
                    // Uses the same rule as initSex: 1 gives 男, anything else 女.
                    if (1==sex){
                        editProfileTypeListener.onSex("男");
                    }else {
                        editProfileTypeListener.onSex("女");
                    }
                    CacheUtil.newInstance().getUser().setSex(sex);
                }
            }
        };
        Map<String,String> params=new HashMap<>();
        params.put("sex",""+sex);
        params.put("nick",CacheUtil.newInstance().getUser().getNick());
        params.put("name",CacheUtil.newInstance().getUser().getName());
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).updateUserInfo(params)).subscribe(observer);
        addObserver(observer);
    }

    public void passWord(Context context,String oldPassword,String password,String confirmPassword){
        // Checks run in order and stop at the first failure with a toast: empty old password,
        // empty new password, empty confirmation, then mismatch. For example, old "a", new "b" and
        // confirm "c" pass the empty checks and stop at the mismatch toast. Null arguments throw.
        if (oldPassword.isEmpty()){
            Toast.makeText(context,"请输入原始密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()){
            Toast.makeText(context,"请输入新密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (confirmPassword.isEmpty()){
            Toast.makeText(context,"请确认密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(confirmPassword)){
            Toast.makeText(context,"新密码不一致",Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog();
        DisposableObserver<BaseModel> observer=new DisposableObserver<BaseModel>() {
            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel baseModel) {
                if (editProfileTypeListener!=null){
                    editProfileTypeListener.onChangePassword();
                    // The toast shows the msg text from the server and appears only when a
                    // listener is set.
                    Toast.makeText(context,baseModel.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        };
        Map<String,String> params=new HashMap<>();
        // The user id is sent as a decimal string built from the cached user's id.
        params.put("userid",CacheUtil.newInstance().getUser().getId()+"");
        params.put("old_password",oldPassword);
        params.put("password",password);
        params.put("confirm_password",confirmPassword);
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).changePaaword(params)).subscribe(observer);
        addObserver(observer);
    }

    public void uploadImage(File file){
        showProgressDialog();
        // The file is wrapped as a multipart part under the form field name file.
        MultipartBody.Part part=UploadImageUtil.OnePart("file",file);
        DisposableObserver<BaseModel<String>> observer=new DisposableObserver<BaseModel<String>>() {
            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<String> stringBaseModel) {
                // Success needs both a listener and code 0. Every other case, including code 0
                // with no listener, sends the msg text from the server to toastMessageListener.
                if (editProfileTypeListener!=null&&stringBaseModel.getCode()==0){
                    editProfileTypeListener.onUploadImageSuccess(stringBaseModel.getData());
                }else {
                    toastMessageListener.showMessage(stringBaseModel.getMsg());
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).updateImage(part)).subscribe(observer);
        addObserver(observer);
    }
}
