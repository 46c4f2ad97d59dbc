/*
 * Loads the answers to one question and marks a question as solved, using the same request pattern
 * as the other presenters. Each method shows the progress dialog, subscribes a DisposableObserver
 * to a Retrofit call wrapped by serviceFactory.setObservable, and closes the dialog on error or
 * completion. The answer list goes to loadDataListener, and the solve result's message goes to
 * toastMessageListener. getInfo registers its observer with addObserver; setSolve does not.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.QuestionAnswerAdapterModel;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答详情
 */
public class QuestionAnswerPresenter extends BasePresenter {

    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public QuestionAnswerPresenter() {

    }

    public void getInfo(int questionId) {
        showProgressDialog();
        // Only getData() is forwarded, so the listener receives the bare List of
        // QuestionAnswerAdapterModel without the BaseModel wrapper.
        DisposableObserver<BaseModel<List<QuestionAnswerAdapterModel>>> observer = new DisposableObserver<BaseModel<List<QuestionAnswerAdapterModel>>>() {
            @Override
            public void onNext(BaseModel<List<QuestionAnswerAdapterModel>> questionAnswerAdapterModelBaseModel) {
                if (null != loadDataListener) {
                    loadDataListener.onSuccess(questionAnswerAdapterModelBaseModel.getData());
                }
            }

            // A failed load leaves the screen with no data and no message; only the dialog closes.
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
                .getQuestionInfo(questionId))
                .subscribe(observer);
        addObserver(observer);
    }

    /**
     * The id is passed straight to the API, and the server's reply message, not a local result,
     * tells the user whether marking succeeded.
     */
    public void setSolve(int id) {
        showProgressDialog();
        DisposableObserver<BaseModel> observer = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel baseModel) {
                if (null != toastMessageListener) {
                    toastMessageListener.showMessage(baseModel.getMsg());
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
                .setSolve(id))
                .subscribe(observer);
        // Not added to the observers unsubscribe() disposes: the screen closes right after this call.
    }

}
