/*
 * Issues five independent requests through the injected serviceFactory: system config, an Integer
 * from getPostredpos, the learn model list, the sign call and user info. The first three report to
 * the LoadDataSecondListener set through setListener, and the last two report to the inherited
 * loadDataListener. A screen must set both listeners to receive every result. Each method shows
 * the progress dialog, subscribes a new observer to the observable built by setObservable and
 * passes it to addObserver, leaving the dialog to close on error or completion.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.SysConfig;
import com.rw.xingkong.model.User;
import com.rw.xingkong.model.study.ModelConfig;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class StudyPresenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public StudyPresenter() {
    }

    /**
     * Dismisses the dialog in both onError and onComplete.
     */
    public void getSyConfig() {
        showProgressDialog();
        // listener gets the SysConfig payload here. The same listener.onSuccess also receives an
        // Integer from getPostredpos and a list from getLearnModel, so a listener shared by these
        // calls must tell the payloads apart by type.
        DisposableObserver<BaseModel<SysConfig>> observer = new DisposableObserver<BaseModel<SysConfig>>() {
            @Override
            public void onNext(BaseModel<SysConfig> listBaseModel) {
                if (listener != null) {
                    listener.onSuccess(listBaseModel.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getSysConfig()).subscribe(observer);
        addObserver(observer);
    }


    public void getPostredpos() {
        showProgressDialog();
        // The Integer from getData is passed on as it is, with no check of its value.
        DisposableObserver<BaseModel<Integer>> observer = new DisposableObserver<BaseModel<Integer>>() {
            @Override
            public void onNext(BaseModel<Integer> listBaseModel) {
                if (listener != null) {
                    listener.onSuccess(listBaseModel.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getPostredpos()).subscribe(observer);
        addObserver(observer);
    }


    public void getLearnModel() {
        showProgressDialog();
        DisposableObserver<BaseModel<List<ModelConfig>>> observer = new DisposableObserver<BaseModel<List<ModelConfig>>>() {
            @Override
            public void onNext(BaseModel<List<ModelConfig>> model) {
                if (listener != null) {
                    listener.onSuccess(model.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getLearnModelList()).subscribe(observer);
        addObserver(observer);
    }

    public void sign() {
        showProgressDialog();
        // The response type has no type parameter, and only the message from getMsg is passed on,
        // so any data field is ignored.
        DisposableObserver<BaseModel> observer = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel baseModel) {
                if (loadDataListener != null) {
                    loadDataListener.onSuccess(baseModel.getMsg());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).sign()).subscribe(observer);
        addObserver(observer);
    }


    public void getUserInfo() {
        showProgressDialog();
        DisposableObserver<BaseModel<User>> observer = new DisposableObserver<BaseModel<User>>() {
            @Override
            public void onNext(BaseModel<User> userBaseModel) {
                // Three checks guard this callback. A missing listener, a null response or a null
                // payload each skips both the callback and the cache write, so setUser is not
                // called in those cases.
                if (loadDataListener != null && userBaseModel != null && userBaseModel.getData() != null) {
                    loadDataListener.onSuccess(userBaseModel.getData());
                    // Caching runs after the listener callback, so an exception thrown inside
                    // onSuccess leaves setUser uncalled.
                    CacheUtil.newInstance().setUser(userBaseModel.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getUserInfo()).subscribe(observer);
        addObserver(observer);
    }

    public void setListener(LoadDataSecondListener listener) {
        this.listener = listener;
    }

    /**
     * Distinct from the inherited loadDataListener. It is read only by getSyConfig, getPostredpos
     * and getLearnModel, and it stays null until setListener is called.
     */
    public LoadDataSecondListener listener;
}
