package com.rw.xingkong.mine;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public MinePresenter() {
    }

    /**
     * Progress is shown before the request and dismissed in onComplete or onError.
     */
    public void getRedpos() {
        showProgressDialog();
        DisposableObserver<BaseModel> disposableObserver = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel baseModel) {
                // A local copy makes the null check and the call use the same listener. The
                // listener receives true only for code 0.
                LoadDataListener listener = loadDataListener;
                if (listener!=null) listener.onSuccess(baseModel.getCode()==0);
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
               .getRedpos()).subscribe(disposableObserver);
       addObserver(disposableObserver);
    }
}
