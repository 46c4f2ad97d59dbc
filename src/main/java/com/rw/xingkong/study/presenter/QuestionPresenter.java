/*
 * Fetches the question list filtered by a status value and, separately, a single integer from
 * getAnswerRedpos, sending each result to its own listener. Both overloads of getList share the
 * show-dialog, subscribe, addObserver sequence. The list goes to the inherited loadDataListener,
 * while the integer goes to loadDataSecondListener, which callers set through
 * setLoadDataSecondListener. Because the results use different listeners, one screen can request
 * both without their callbacks mixing.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.QuestionAnswer;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答抽离
 */
public class QuestionPresenter extends BasePresenter {

    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Null until setLoadDataSecondListener is called; until then the no-argument getList drops its
     * result.
     */
    public LoadDataSecondListener loadDataSecondListener;

    @Inject
    public QuestionPresenter() {

    }

    /**
     * The status is forwarded to getQuestionList unchanged, and the resulting list goes to
     * loadDataListener.
     */
    public void getList(int status) {
        showProgressDialog();
        DisposableObserver<BaseModel<List<QuestionAnswer>>> observer = new DisposableObserver<BaseModel<List<QuestionAnswer>>>() {
            @Override
            public void onNext(BaseModel<List<QuestionAnswer>> listBaseModel) {
                if (null != loadDataListener) {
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
                .getQuestionList(status))
                .subscribe(observer);
        addObserver(observer);
    }

    public void setLoadDataSecondListener(LoadDataSecondListener loadDataSecondListener) {
        this.loadDataSecondListener = loadDataSecondListener;
    }

    /**
     * Shares its name with the list loader but sends a different request: it takes no argument and
     * expects a BaseModel<Integer>, so the chosen overload decides both the endpoint and the
     * listener.
     */
    public void getList() {
        showProgressDialog();
        DisposableObserver<BaseModel<Integer>> observer = new DisposableObserver<BaseModel<Integer>>() {
            @Override
            public void onNext(BaseModel<Integer> listBaseModel) {
                if (null != loadDataSecondListener) {
                    // The integer goes only to the second listener, never to loadDataListener.
                    loadDataSecondListener.onSuccess(listBaseModel.getData());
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
                .getAnswerRedpos())
                .subscribe(observer);
        addObserver(observer);
    }

}
