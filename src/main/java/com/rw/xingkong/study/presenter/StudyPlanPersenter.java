/*
 * Fetches study plans, curriculum classes and plan details from the Api service through the
 * injected serviceFactory, and hands each result to a listener. Every request method follows the
 * same shape: show the dialog, build an observer, subscribe it to the observable from
 * setObservable, then pass it to addObserver. Results of getCurriculumClass and getDetails are
 * discarded unless loadDataSuccessListener has been set through its setter.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.study.LearnPlan;
import com.rw.xingkong.model.study.LearnPlanDetails;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * Three requests, each showing the progress dialog until onError or onComplete. The plan list goes
 * to the inherited loadDataListener, while class and detail results go to loadDataSuccessListener.
 */
public class StudyPlanPersenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public StudyPlanPersenter() {
    }

    /**
     * tag is passed unchanged to Api.getStudyPlan, and the resulting list reaches
     * loadDataListener, not loadDataSuccessListener.
     */
    public void getStudyPlan(String tag) {
        showProgressDialog();
        DisposableObserver<BaseModel<List<LearnPlan>>> observer = new DisposableObserver<BaseModel<List<LearnPlan>>>() {
            @Override
            public void onNext(BaseModel<List<LearnPlan>> listBaseModel) {
                if (loadDataListener != null) {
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getStudyPlan(tag)).subscribe(observer);
        addObserver(observer);
    }

    /**
     * The call made is Api.getLearnPlanClass, and its list goes to onCurriculumClass of the
     * plan-specific listener.
     */
    public void getCurriculumClass() {
        showProgressDialog();
        DisposableObserver<BaseModel<List<CurriculumClass>>> observer = new DisposableObserver<BaseModel<List<CurriculumClass>>>() {
            @Override
            public void onNext(BaseModel<List<CurriculumClass>> o) {
                // The null check runs on each emission, so clearing the listener between request
                // and response skips the callback instead of throwing.
                if (loadDataSuccessListener != null) {
                    loadDataSuccessListener.onCurriculumClass(o.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getLearnPlanClass()).subscribe(observer);
        addObserver(observer);
    }


    /**
     * id is passed unchanged to Api.getLearnDetails, and a single LearnPlanDetails object, not a
     * list, reaches onLearnDetails.
     */
    public void getDetails(String id) {
        showProgressDialog();
        DisposableObserver<BaseModel<LearnPlanDetails>> observer = new DisposableObserver<BaseModel<LearnPlanDetails>>() {
            @Override
            public void onNext(BaseModel<LearnPlanDetails> o) {
                if (loadDataSuccessListener != null) {
                    loadDataSuccessListener.onLearnDetails(o.getData());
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getLearnDetails(id)).subscribe(observer);
        addObserver(observer);
    }

    public void setLoadDataSuccessListener(LoadDataSuccessListener loadDataSuccessListener) {
        this.loadDataSuccessListener = loadDataSuccessListener;
    }

    /**
     * Kept apart from the inherited loadDataListener, and its two callbacks take a class list and
     * a details object. It stays null until setLoadDataSuccessListener runs, and while it is null
     * both results are dropped.
     */
    public LoadDataSuccessListener loadDataSuccessListener;

    /**
     * Implemented by the caller to receive the two typed results: onCurriculumClass is fed from
     * getCurriculumClass and onLearnDetails from getDetails.
     */
    public interface LoadDataSuccessListener {

        void onCurriculumClass(List<CurriculumClass> curriculumClassList);

        void onLearnDetails(LearnPlanDetails learnPlanDetails);
    }
}
