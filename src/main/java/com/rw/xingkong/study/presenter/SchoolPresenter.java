/*
 * Requests the SchoolItem list for a given pid from the Api service and hands the data to the
 * inherited loadDataListener. The progress dialog stays open while the request runs.
 * serviceFactory must be set by injection before getSchool is called.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.SchoolItem;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class SchoolPresenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;
    @Inject
    public SchoolPresenter(){

    }


    /**
     * pid goes unchanged to Api.getSchool. Each call creates its own observer and request, so
     * overlapping calls each deliver their own list.
     */
    public void getSchool(int pid) {

        // This dialog is closed in onComplete, or in onError when the request fails.
        showProgressDialog();
        // Forwards getData() without reading the response code; with no listener set, the result
        // is dropped.
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<List<SchoolItem>>>() {

            @Override
            public void onNext(BaseModel<List<SchoolItem>> schoolItemBaseModel) {
                if (loadDataListener != null) {
                    loadDataListener.onSuccess(schoolItemBaseModel.getData());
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
                .getSchool(pid)).subscribe(disposableObserver);
        // The observer is registered with the base presenter after subscribing.
        addObserver(disposableObserver);


    }

}
