/*
 * Loads advertisements, curriculum classes and the public schedule list for a view. Each method
 * builds a Retrofit Api call from the injected serviceFactory, wraps it with setObservable,
 * subscribes a DisposableObserver and then passes that observer to addObserver. Results go to one
 * of three callbacks: advertisementListener for banners, the inherited loadDataListener for
 * classes, and the listener field for the public list. serviceFactory must be injected before any
 * request method is called.
 */
package com.rw.xingkong.curriculum.persenter;

import com.rw.xingkong.model.Advertisement;
import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the curriculum screens. Each request shows the progress dialog and dismisses it in
 * the observer's onComplete or onError.
 */
public class CurriculumPersenter extends BasePresenter {

    /**
     * Set by the members injector after construction. On an instance built without injection it
     * stays null, so every request method throws NullPointerException.
     */
    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Receives only getPublic results. It is separate from the inherited loadDataListener, which
     * getCurriculumClass uses.
     */
    public LoadDataSecondListener listener;

    /**
     * Receives getAdvertisement results, split between its two methods by the type argument.
     */
    public AdvertisementListener advertisementListener;

    @Inject
    public CurriculumPersenter() {
    }

    /**
     * Requests the ads for position and routes the list by type. With no advertisementListener
     * set, the data is dropped, but the dialog is still dismissed when the stream ends.
     */
    public void getAdvertisement(String position, int type) {
        showProgressDialog();

        DisposableObserver<BaseModel<List<Advertisement>>> observer = new DisposableObserver<BaseModel<List<Advertisement>>>() {
            @Override
            public void onNext(BaseModel<List<Advertisement>> value) {
                if (advertisementListener != null) {
                    // type 0 is the upper banner, anything else the lower one
                    if (type == 0) {
                        advertisementListener.up(value.getData());
                    } else {
                        advertisementListener.down(value.getData());
                    }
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
        // The Retrofit service is created again on every request from the Api interface, and
        // setObservable wraps the call before the observer subscribes.
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).
                getAdvertisement(position)).subscribe(observer);
        this.addObserver(observer);
    }

    /**
     * Fetches curriculum classes for the inherited loadDataListener. getData() is passed on
     * unchanged, so a null data field reaches the callback.
     */
    public void getCurriculumClass() {
        showProgressDialog();
        DisposableObserver<BaseModel<List<CurriculumClass>>> observer = new
                DisposableObserver<BaseModel<List<CurriculumClass>>>() {
                    @Override
                    public void onNext(BaseModel<List<CurriculumClass>> value) {
                        if (loadDataListener != null) {
                            loadDataListener.onSuccess(value.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getCurriculumClass()).
                subscribe(observer);
        this.addObserver(observer);
    }

    /**
     * Fetches the public schedule list for listener rather than loadDataListener, so only a view
     * registered through setListener receives it.
     */
    public void getPublic() {
        showProgressDialog();
        DisposableObserver<BaseModel<List<CurriculumClassItem>>> observer = new
                DisposableObserver<BaseModel<List<CurriculumClassItem>>>() {
                    @Override
                    public void onNext(BaseModel<List<CurriculumClassItem>> value) {
                        if (listener != null) {
                            listener.onSuccess(value.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getPublicScheduleList()).
                subscribe(observer);
        this.addObserver(observer);
    }

    public void setListener(LoadDataSecondListener listener) {
        this.listener = listener;
    }

    public void setAdvertisementListener(AdvertisementListener advertisementListener) {
        this.advertisementListener = advertisementListener;
    }

    /**
     * Callback pair for banner data: up receives results requested with type 0, and down receives
     * every other type.
     */
    public interface AdvertisementListener {
        void up(List<Advertisement> urls);

        void down(List<Advertisement> urls);
    }
}
