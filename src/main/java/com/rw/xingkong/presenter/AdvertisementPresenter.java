/*
 * Loads the advertisement list for one module name through the Api service and passes the list to
 * the shared load-data listener, with a progress indicator shown while the request runs. The
 * observer is registered in the base presenter's composite so that a later unsubscribe can cancel
 * it.
 */
package com.rw.xingkong.presenter;

import com.rw.xingkong.model.Advertisement;
import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class AdvertisementPresenter extends BasePresenter {

    @Inject
    public AdvertisementPresenter() {
    }

    @Inject
    public ServiceFactory serviceFactory;

    /**
     * The progress dialog is shown first and is dismissed in onComplete or onError.
     */
    public void getAdvertisement(final String moduleName) {
        showProgressDialog();
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<List<Advertisement>>>() {
            @Override
            public void onNext(BaseModel<List<Advertisement>> advertisements) {
                // With no load-data listener the list is dropped without any notice; only
                // getData() of the wrapper is passed on, not its code or message.
                if (loadDataListener!=null)
                    loadDataListener.onSuccess(advertisements.getData());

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

        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getAdvertisement(moduleName)).subscribe(disposableObserver);
        // Registering keeps the observer in the composite so BasePresenter.unsubscribe() can
        // dispose it while the request is still pending.
        addObserver(disposableObserver);
    }

}
