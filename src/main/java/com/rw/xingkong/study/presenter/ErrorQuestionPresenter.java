/*
 * Fetches an exercise's error list, and a single error question, from the Api service. getList
 * turns the server's ErrorQuestionList rows into QuestionModel2 objects by converting them to JSON
 * and back with the injected Gson, then passes them to the inherited loadDataListener. getErrorsub
 * wraps one QuestionMode in a list and sends it as a JSON string to loadDataSecondListener. Each
 * request shows the progress dialog, hides it on completion or error, and registers its observer
 * with addObserver.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.ErrorQuestionList;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.model.study.QuestionModel2;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ErrorQuestionPresenter extends BasePresenter {
    /**
     * Filled by ErrorQuestionPresenter_MembersInjector after construction, so it is null inside
     * the constructor.
     */
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public ErrorQuestionPresenter(Gson gson) {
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
                // In the round trip, JSON fields that QuestionModel2 lacks are dropped.
                // QuestionModel2 fields missing from the JSON keep the values they had when the
                // object was created.
                if (loadDataListener != null) {
                    // The rows are read as QuestionModel2, which has the same id and question.
                    loadDataListener.onSuccess(gson.fromJson(gson.toJson(basemodel.getData()), new TypeToken<List<QuestionModel2>>() {
                    }.getType()));
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getErrorList(exercise_id)).subscribe(observer);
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
                // Wrapping the single question in a list makes the JSON an array, so the receiver
                // can parse it like a list of questions. One question gives an array of length
                // one.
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
     * Receives the JSON string from getErrorsub. While it is null the response is dropped, but the
     * dialog still closes in onComplete.
     */
    public LoadDataSecondListener<String> loadDataSecondListener;
    public final Gson gson;

    public void setLoadDataSecondListener(LoadDataSecondListener<String> loadDataSecondListener) {
        this.loadDataSecondListener = loadDataSecondListener;
    }
}
