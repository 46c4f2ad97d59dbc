/*
 * Requests a share image for the cached user through Api.getSharePic. Code 0 sends the data string
 * to loadDataListener, and any other code sends the message to toastMessageListener. The progress
 * dialog opened before the request closes on error or on completion.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class SharePresenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;
    @Inject
    public SharePresenter(){

    }

    public void share() {

        showProgressDialog();
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<String>>() {

            @Override
            public void onNext(BaseModel<String> stringBaseModel) {
                // Neither listener is null-checked, so whichever one the response code selects
                // must already be set when the response arrives.
                if (stringBaseModel.getCode() == 0){

                    loadDataListener.onSuccess(stringBaseModel.getData());

                }else {
                    toastMessageListener.showMessage(stringBaseModel.getMsg());
                }


            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();

            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();

            }

        };

        // The user id is read from CacheUtil when share() runs, so it is the user cached at that
        // moment.
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getSharePic(CacheUtil.newInstance().getUser().getId())).subscribe(disposableObserver);
        addObserver(disposableObserver);


    }

}
