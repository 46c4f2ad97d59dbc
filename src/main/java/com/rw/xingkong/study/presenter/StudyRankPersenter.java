/*
 * Loads the user learn list of UserLearnRank entries from the Api service. It delivers either the
 * first three entries or the whole list to this class's own loadDataListener, depending on isAty.
 * onNext reads the listener and isAty when the response arrives, not when the request starts.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.UserLearnRank;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class StudyRankPersenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Hides the inherited field of the same name. The overriding setter writes only this field,
     * and onNext reads only this field.
     */
    public LoadDataListener loadDataListener;

    @Inject
    public StudyRankPersenter() {
    }

    public boolean isAty = false;

    public void getUserLearnList() {
        showProgressDialog();
        DisposableObserver<BaseModel<List<UserLearnRank>>> observer = new DisposableObserver<BaseModel<List<UserLearnRank>>>() {
            @Override
            public void onNext(BaseModel<List<UserLearnRank>> listBaseModel) {
                if (loadDataListener != null) {
                    // Unless isAty is set, only the first three entries are delivered
                    if (listBaseModel.getData().size() > 3 && !isAty) {
                        // Example: with 10 entries and isAty false, subList(0, 3) delivers entries
                        // 0 to 2, while 3 or fewer entries, or isAty true, pass the whole list.
                        // subList returns a view backed by the response list.
                        loadDataListener.onSuccess(listBaseModel.getData().subList(0, 3));
                    } else {
                        loadDataListener.onSuccess(listBaseModel.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getUserLearnList("today_learn_time")).subscribe(observer);
        addObserver(observer);
    }

    @Override
    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    public void setAty(boolean aty) {
        isAty = aty;
    }
}
