/*
 * Fetches a study report through the injected serviceFactory and passes it to the inherited
 * loadDataListener. Two helpers turn a TestDataBean list into bar chart entries and x-axis labels.
 * The helpers build new lists from their argument and read no presenter state, so they can be
 * called from the listener callback.
 */
package com.rw.xingkong.study.presenter;

import android.text.TextUtils;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.StudyReport;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StudyReportPersenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public StudyReportPersenter() {
    }

    public void getStudyReport() {
        showProgressDialog();
        DisposableObserver<BaseModel<StudyReport>> observer = new DisposableObserver<BaseModel<StudyReport>>() {
            @Override
            public void onNext(BaseModel<StudyReport> listBaseModel) {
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getStudyReport("today_learn_time")).subscribe(observer);
        addObserver(observer);
    }

    public List<Entry> getChatValues(List<StudyReport.TestDataBean> testDataBeanList) {
        List<Entry> chatValueList = new ArrayList<>();
        for (StudyReport.TestDataBean testDataBean : testDataBeanList) {
            // x is indexOf(bean), the first position holding an element equal to it, and y is
            // getCount. Equal beans therefore share the earlier x, and each lookup rescans the
            // list.
            chatValueList.add(new BarEntry(testDataBeanList.indexOf(testDataBean), testDataBean.getCount()));
        }
        return chatValueList;
    }

    public List<String> getChatXValues(List<StudyReport.TestDataBean> testDataBeanList) {
        List<String> chatXValueList = new ArrayList<>();
        for (StudyReport.TestDataBean testDataBean : testDataBeanList) {
            if (!TextUtils.isEmpty(testDataBean.getDate())) {
                // Label uses the second and third dash-separated parts of the date
                String text[] = testDataBean.getDate().split("-");
                // Example: "A-B-C" gives "B-C" and "A-B-C-D" also gives "B-C", while "A-B" or an
                // empty date adds nothing. This list can therefore be shorter than getChatValues'
                // result for the same input.
                if (text.length > 2) {
                    chatXValueList.add(text[1] + "-" + text[2]);
                }
            }
        }
        return chatXValueList;
    }

}
