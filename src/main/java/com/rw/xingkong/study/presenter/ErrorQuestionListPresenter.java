/*
 * Fetches the error-question rows of an exercise, and a single question for it, from the Api
 * service. getList passes the server's list unchanged to loadDataListener, which is inherited from
 * BasePresenter. getErrorsub wraps the one QuestionMode in a list, converts it to JSON with the
 * injected Gson, and hands the string to loadDataSecondListener. Both requests show the progress
 * dialog first, hide it on completion or error, and register their observer with addObserver.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.ErrorQuestionList;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ErrorQuestionListPresenter extends BasePresenter {
    /**
     * Assigned by ErrorQuestionListPresenter_MembersInjector after the constructor runs; the
     * constructor itself only receives Gson.
     */
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public ErrorQuestionListPresenter(Gson gson) {
        this.gson = gson;
    }

    public void getList(final int exercise_id) {
        showProgressDialog();
        DisposableObserver<BaseModel<List<ErrorQuestionList>>> observer = new DisposableObserver<BaseModel<List<ErrorQuestionList>>>() {
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<List<ErrorQuestionList>> basemodel) {
                if (loadDataListener != null) {
                    // The list is passed exactly as received, including null when the response
                    // carries no data.
                    loadDataListener.onSuccess(basemodel.getData());
                }
                // The dialog is dismissed for each delivered item as well as in onComplete.
                dissmissProgressDialog();
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getErrorQuestModelList(exercise_id)).subscribe(observer);
        addObserver(observer);
    }

    public void getErrorsub(final int exercise_id) {
        showProgressDialog();
        DisposableObserver<BaseModel<QuestionMode>> observer = new DisposableObserver<BaseModel<QuestionMode>>() {
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<QuestionMode> basemodel) {
                // A one-element list is built so the JSON is an array, the same shape as a list of
                // questions. For example, one question becomes an array holding one object.
                List<QuestionMode> questionModes = new ArrayList<>();
                questionModes.add(basemodel.getData());
                if (loadDataSecondListener != null) {
                    loadDataSecondListener.onSuccess(gson.toJson(questionModes));
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getErrorsub(exercise_id)).subscribe(observer);
        addObserver(observer);
    }

    /**
     * Receives the JSON string from getErrorsub; while it is null that result is dropped.
     */
    public LoadDataSecondListener<String> loadDataSecondListener;
    public final Gson gson;

    public void setLoadDataSecondListener(LoadDataSecondListener<String> loadDataSecondListener) {
        this.loadDataSecondListener = loadDataSecondListener;
    }
}
