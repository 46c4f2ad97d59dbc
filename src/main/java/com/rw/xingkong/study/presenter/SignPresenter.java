/*
 * Requests the month's sign records from the Api service and hands the returned list to the
 * inherited loadDataListener. The serviceFactory field is assigned only by field injection,
 * because the constructor sets nothing. GetMonthSign therefore has to run after injection, since
 * before it the field is null.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.DaySign;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class SignPresenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public SignPresenter() {
    }

    /**
     * Loads the month's sign records. The progress dialog shown here is dismissed in onError or
     * onComplete.
     */
    public void GetMonthSign() {
        showProgressDialog();
        // onNext only forwards data, and the dialog stays up until a terminal event. When no
        // listener is set the response is dropped, but the dialog still closes in onError or
        // onComplete.
        DisposableObserver<BaseModel<List<DaySign>>> observer = new DisposableObserver<BaseModel<List<DaySign>>>() {
            @Override
            public void onNext(BaseModel<List<DaySign>> listBaseModel) {
                if (loadDataListener != null) {
                    loadDataListener.onSuccess(listBaseModel.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).GetMonthSign()).subscribe(observer);
        addObserver(observer);
    }
}
