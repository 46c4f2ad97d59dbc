/*
 * Turns exam results into what a result screen shows. getErrorQuestionModels filters a local list
 * of QuestionMode by status, and getReport fetches a report for a user and passes its score and
 * example questions to a ReportLinstener. The listener is set through setReportLinstener; without
 * it, the report is fetched and discarded. getReport follows the usual show-dialog, subscribe,
 * addObserver order and closes the dialog on error or completion.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.model.study.ReportEntity;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionResultPresenter extends BasePresenter {

    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Null until setReportLinstener is called, and checked before each use.
     */
    public ReportLinstener reportLinstener;

    @Inject
    public QuestionResultPresenter() {

    }

    /**
     * Keeps only entries whose getStatus() equals 2, in input order, in a new list; for example,
     * statuses 1, 2, 3, 2 give a list of the two status-2 entries. An empty input gives an empty
     * list, and a null input throws NullPointerException in the loop.
     */
    public List<QuestionMode> getErrorQuestionModels(List<QuestionMode> questionModes) {
        List<QuestionMode> errorQuestionModes = new ArrayList<QuestionMode>();
        for (QuestionMode questionMode : questionModes) {
            if (questionMode.getStatus()==2) {
                errorQuestionModes.add(questionMode);
            }
        }
        return errorQuestionModes;
    }

    public void getReport(String uid) {
        showProgressDialog();
        DisposableObserver<BaseModel<ReportEntity>> observer = new DisposableObserver<BaseModel<ReportEntity>>() {
            @Override
            public void onNext(BaseModel<ReportEntity> reportEntityBaseModel) {
                if (null != reportLinstener) {
                    // Both values come from one response: the score from its exam part and the
                    // question list from its examples.
                    reportLinstener.showReport(reportEntityBaseModel.getData().getExam().getScore(), reportEntityBaseModel.getData().getExamples());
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
                .getReport(uid, 0))
                .subscribe(observer);
        addObserver(observer);
    }

    public void setReportLinstener(ReportLinstener reportLinstener) {
        this.reportLinstener = reportLinstener;
    }

    /**
     * The callback receives the report's exam score as grade and its example questions as the
     * list.
     */
    public interface ReportLinstener {

        void showReport(int grade, List<QuestionMode> testOptionArrayList);

    }
}
