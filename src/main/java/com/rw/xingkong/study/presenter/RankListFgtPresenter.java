/*
 * Fetches one of three ranking lists of UserDaySign entries from the Api service and hands the
 * list to the inherited loadDataListener. loadData picks a request method from a type string. Each
 * request method shows the progress dialog and builds an observer that forwards the response data
 * and closes the dialog on error or completion. It then subscribes that observer through
 * serviceFactory and registers it with addObserver. serviceFactory must be injected before any
 * request method runs, because every request dereferences it.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.UserDaySign;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class RankListFgtPresenter extends BasePresenter{
    @Inject
    public ServiceFactory serviceFactory;
    @Inject
    public RankListFgtPresenter(){

    }

    /**
     * Matches the string exactly: "day" runs getTodayRanklist, "continuou" runs getContinuousign
     * and "all" runs getSignList. Any other value starts no request and opens no dialog. A null
     * type throws NullPointerException, because Java's switch on a String calls hashCode on it.
     */
    public void loadData(String type){
        switch (type){
            case "day":
                getTodayRanklist();
                break;
            case "continuou":
                getContinuousign();

                break;
            case "all":
                getSignList();
                break;
        }
    }


    //今日排行榜
    public void getTodayRanklist() {
        // The dialog opened here is closed in onError or onComplete below.
        showProgressDialog();
        // Only getData() is passed on, and the response code is not read. If no listener is set,
        // the data is dropped, but the dialog still closes when the stream completes.
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<List<UserDaySign>>>() {

            @Override
            public void onNext(BaseModel<List<UserDaySign>> listBaseModel) {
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

        // The request starts at subscribe. The observer is then handed to addObserver so the base
        // presenter has a reference to it.
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getTodayRanklist()).subscribe(disposableObserver);
        addObserver(disposableObserver);


    }


    //连续签到排行榜
    public void getContinuousign() {
        showProgressDialog();
        // Same observer shape as the today list; only the Api method called below differs.
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<List<UserDaySign>>>() {

            @Override
            public void onNext(BaseModel<List<UserDaySign>> listBaseModel) {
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

        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getContinuousign()).subscribe(disposableObserver);
        addObserver(disposableObserver);


    }


    /**
     * Backs the "all" type of loadData, with the same dialog, observer and subscribe steps as the
     * other two rankings.
     */
    public void getSignList() {
        showProgressDialog();
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<List<UserDaySign>>>() {

            @Override
            public void onNext(BaseModel<List<UserDaySign>> listBaseModel) {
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

        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getSignList()).subscribe(disposableObserver);
        addObserver(disposableObserver);


    }


}
