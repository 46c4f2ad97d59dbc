/*
 * Loads data for a testing screen: the list of test categories, and, for a given id, an answer
 * list or a question list. Each call subscribes an observer to an Api request and registers it
 * with the base presenter. Categories go to the inherited loadDataListener, and the two id-based
 * lists go to secondListener. Only responses with code 0 are passed on. Other codes and errors are
 * dropped without a callback, and no progress dialog is shown.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.study.TestAnModel;
import com.rw.xingkong.model.study.TestQustionList;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class CishijiangpingPersenter  extends BasePresenter{
    @Inject
    public ServiceFactory serviceFactory;
    /**
     * Called without a null check, so it must be set before responses to getTestAn or
     * getTestQuestion arrive.
     */
    public LoadDataSecondListener secondListener;
    @Inject
    public CishijiangpingPersenter() {
    }

    /**
     * 获取测试分类
     */
    public void getTestClass(){
        DisposableObserver<BaseModel<List<CurriculumClass>>> observer = new DisposableObserver<BaseModel<List<CurriculumClass>>>() {
            @Override
            public void onNext(  BaseModel<List<CurriculumClass>> dataBaseModel) {
                // loadDataListener is also called without a null check, so it must be set before
                // this response arrives.
                if(dataBaseModel.getCode()==0){
                    loadDataListener.onSuccess(dataBaseModel.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getTestClass())
                .subscribe(observer);
        addObserver(observer);
    }

    /**
     * Fetches the answer list for one test id.
     */
    public void getTestAn(int id){
        DisposableObserver<BaseModel<List<TestAnModel>>> observer = new DisposableObserver<BaseModel<List<TestAnModel>>>() {
            @Override
            public void onNext(  BaseModel<List<TestAnModel>> dataBaseModel) {
                if(dataBaseModel.getCode()==0){
                    // Sends List<TestAnModel> through the same listener as getTestQuestion, so the
                    // receiver has to tell the two apart by which call it made.
                    secondListener.onSuccess(dataBaseModel.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getExaminationAnList(id))
                .subscribe(observer);
        addObserver(observer);
    }

    /**
     * 获取试题列表
     */
    public void getTestQuestion(int id){
        DisposableObserver<BaseModel<List<TestQustionList>>> observer = new DisposableObserver<BaseModel<List<TestQustionList>>>() {
            @Override
            public void onNext(  BaseModel<List<TestQustionList>> dataBaseModel) {
                if(dataBaseModel.getCode()==0){
                    secondListener.onSuccess(dataBaseModel.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getExaminationQuestionList(id))
                .subscribe(observer);
        addObserver(observer);
    }

    public void setSecondListener(LoadDataSecondListener secondListener) {
        this.secondListener = secondListener;
    }
}
