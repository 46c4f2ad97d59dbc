/*
 * Loads exam-related data from the Api service and hands each kind of result to its own listener.
 * getCurriculumClass sends the CurriculumClass list to the inherited loadDataListener.
 * getErrorQuestionList sends ErrorQuestion rows to testPagerListener. getList records the
 * requested sid and sends the Exercises paper to listener. Every request shows the progress
 * dialog, hides it on completion or error, and registers its observer with addObserver; if the
 * matching listener is unset, that result is dropped.
 */
package com.rw.xingkong.study.presenter;

import android.content.Context;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.study.ErrorQuestion;
import com.rw.xingkong.model.study.Exercises;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class ExercisesPresenter extends BasePresenter {
    /**
     * Set by ExercisesPresenter_MembersInjector after the constructor runs; the constructor itself
     * only takes Gson and Context.
     */
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public ExercisesPresenter(Gson gson, Context context) {
        this.gson = gson;
        this.context = context;
    }

    /**
     * 获取历次考试列表
     */
    public void getCurriculumClass() {
        showProgressDialog();
        DisposableObserver<BaseModel<List<CurriculumClass>>> observer = new DisposableObserver<BaseModel<List<CurriculumClass>>>() {
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<List<CurriculumClass>> basemodel) {
                if (loadDataListener != null) {
                    // Passed exactly as received, including a null data value.
                    loadDataListener.onSuccess(basemodel.getData());
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getTestClass()).subscribe(observer);
        addObserver(observer);
    }

    /**
     * 获取往期考试列表
     */
    public void getErrorQuestionList(int sid, int type) {
        showProgressDialog();
        DisposableObserver<BaseModel<List<ErrorQuestion>>> observer = new DisposableObserver<BaseModel<List<ErrorQuestion>>>() {
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<List<ErrorQuestion>> basemodel) {
                // The dialog is closed as soon as data arrives and again in onComplete.
                dissmissProgressDialog();
                if (testPagerListener != null) {
                    testPagerListener.onSuccess(basemodel.getData());
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getErrorQuestionList(sid, type)).subscribe(observer);
        addObserver(observer);
    }

    /**
     * 获取试卷的内容
     */
    public void getList(int sid, int type) {
        // Recorded before the request is sent, so getSid returns the most recently requested paper
        // even if its response fails or never arrives.
        this.sid = sid;
        showProgressDialog();
        DisposableObserver<BaseModel<Exercises>> observer = new DisposableObserver<BaseModel<Exercises>>() {
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<Exercises> basemodel) {
                if (listener != null) {
                    // The value goes out as an Exercises object; listener is declared without a
                    // type argument.
                    listener.onSuccess(basemodel.getData());
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getExercises(sid, type)).subscribe(observer);
        addObserver(observer);
    }


    /**
     * Receives getList results. Keeping it separate from loadDataListener and testPagerListener
     * lets the three requests go to different handlers.
     */
    public LoadDataSecondListener listener;
    public final Gson gson;
    public final Context context;
    /**
     * Last sid passed to getList; it is zero until the first call.
     */
    public int sid;

    public int getSid() {
        return sid;
    }

    public void setListener(LoadDataSecondListener listener) {
        this.listener = listener;
    }

    /**
     * Separate listener for getErrorQuestionList so its result stays typed as
     * List<ErrorQuestion>.
     */
    public TestPagerListener testPagerListener;

    public void setTestPagerListener(TestPagerListener testPagerListener) {
        this.testPagerListener = testPagerListener;
    }

    /**
     * Called only after a getErrorQuestionList response arrives, and only while a listener is set.
     */
    public interface TestPagerListener {
        void onSuccess(List<ErrorQuestion> datas);
    }

}
