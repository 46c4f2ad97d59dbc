/*
 * Presenter that fetches a catalog list, reports play time, loads practice and test question sets,
 * class analytics and remaining play counts, each through an Api service built by the injected
 * ServiceFactory. Every request calls showProgressDialog first and dismisses the dialog when the
 * stream completes or fails. Results go back through listener fields: loadDataListener and
 * toastMessageListener from BasePresenter, plus the nested interfaces declared at the end of this
 * class. The practice and test lookups chain into getQuestionList, so one call leads to two
 * requests in sequence. serviceFactory is set after construction, so it must be present before any
 * request method runs.
 */
package com.rw.xingkong.curriculum.persenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rw.xingkong.R;
import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.ExercisesId;
import com.rw.xingkong.model.curriculum.ClassAnalyticsModel;
import com.rw.xingkong.model.curriculum.CurriculumVideoClass;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ModelParser;
import com.rw.xingkong.util.ServiceFactory;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MediaPersenter extends BasePresenter {
    public final Context context;
    public final Gson gson;
    /**
     * Holds the child entry chosen by the caller; the methods here only store and return it and
     * never read it in a request.
     */
    public CurriculumVideoClass.ChildBean childBean;
    /**
     * Catalog list shared through setAdapterData; getSchmeId iterates it, so it must be set before
     * that method runs.
     */
    public List<CurriculumVideoClass> data;
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public ServiceFactory serviceFactory;

    /**
     * context is used only to load the exam error string, and gson only to turn question lists
     * back into JSON.
     */
    @Inject
    public MediaPersenter(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public CurriculumVideoClass.ChildBean getChildBean() {
        return childBean;
    }

    public void setChildBean(CurriculumVideoClass.ChildBean childBean) {
        this.childBean = childBean;
    }

    public void setAdapterData(List<CurriculumVideoClass> data) {
        this.data = data;
    }

    @SuppressLint("CheckResult")
    public void getGetCatalogList(String id, boolean isPublic) {
        showProgressDialog();
        // false calls getCatalogList and true calls getPublicCatalogList; the parsing and delivery
        // after that are the same in both branches.
        if (!isPublic) {
            serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                    .getCatalogList(id))
                    .map(responseBody -> {
                        // The body is read once as raw text so that the message and the data part
                        // can be parsed from it separately.
                        String json = responseBody.string();
                        BaseModel<List<CurriculumVideoClass>> baseModel = new BaseModel<>();
                        baseModel.setMsg(ModelParser.parseMsgJson(json));
                        // If the data part cannot be parsed, the exception is printed and setData
                        // is skipped, so the subscriber shows the message instead of the list.
                        try {
                            baseModel.setData(new Gson().fromJson(ModelParser.parseDataJson(json), new TypeToken<List<CurriculumVideoClass>>() {
                            }.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return baseModel;
                    })
                    .subscribe(model -> {
                        // Both the listener and the parsed data must be non-null for onSuccess;
                        // otherwise the message is toasted if toastMessageListener is set.
                        if (loadDataListener != null && model.getData() != null) {
                            loadDataListener.onSuccess(model.getData());
                        } else if (toastMessageListener != null) {
                            toastMessageListener.showMessage(model.getMsg());
                        }
                        // Runs after either branch; on a stream error the error consumer only
                        // dismisses the dialog and shows nothing.
                        dissmissProgressDialog();
                    }, throwable -> dissmissProgressDialog());
        } else {
            serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                    .getPublicCatalogList(id))
                    .map(responseBody -> {
                        String json = responseBody.string();
                        BaseModel<List<CurriculumVideoClass>> baseModel = new BaseModel<>();
                        baseModel.setMsg(ModelParser.parseMsgJson(json));
                        try {
                            baseModel.setData(new Gson().fromJson(ModelParser.parseDataJson(json), new TypeToken<List<CurriculumVideoClass>>() {
                            }.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return baseModel;
                    })
                    .subscribe(model -> {
                        if (loadDataListener != null && model.getData() != null) {
                            loadDataListener.onSuccess(model.getData());
                        } else if (toastMessageListener != null) {
                            toastMessageListener.showMessage(model.getMsg());
                        }
                        dissmissProgressDialog();
                    }, throwable -> dissmissProgressDialog());
        }
    }

    /**
     * Reports the play time for one catalog entry. The response is not read, and the dialog is
     * dismissed in onComplete or onError.
     */
    public void setPlayRecord(String catalogid, long duration) {
        showProgressDialog();
        HashMap<String, String> param = new HashMap<>();
        // Integer division drops the remainder, so a duration of 65432 is sent as "65"; both map
        // values are strings.
        param.put("playtime", String.valueOf(duration / 1000));
        param.put("catalogid", catalogid);
        DisposableObserver<BaseModel> disposableObserver = new DisposableObserver<BaseModel>() {

            @Override
            public void onNext(BaseModel o) {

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
                .setPlayRecord(param))
                .subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    /**
     * Sends only the time, with no catalog id, under the key "time" as a Long; a duration of 90500
     * becomes 90.
     */
    public void record(long duration) {
        showProgressDialog();
        HashMap<String, Long> param = new HashMap<>();
        param.put("time", duration / 1000);
        DisposableObserver<BaseModel> disposableObserver = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel o) {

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
                .record(param))
                .subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    /**
     * Asks for the exercise id of a chapter and, on success, calls getQuestionList with it, which
     * shows the dialog again for the second request.
     */
    public void getPracticePager(int chid) {
        showProgressDialog();
        DisposableObserver<BaseModel<ExercisesId>> disposableObserver = new DisposableObserver<BaseModel<ExercisesId>>() {
            @Override
            public void onNext(BaseModel<ExercisesId> exercisesIdBaseModel) {
                // The numeric eid is made into text because getQuestionList takes a string id and
                // passes that same text on to onDataLisntener.
                getQuestionList("" + exercisesIdBaseModel.getData().getEid());
            }

            @Override
            public void onError(Throwable e) {
                // toastMessageListener and resetTlLisntener are called without a null check here,
                // so both must be set before this request is made.
                dissmissProgressDialog();
                toastMessageListener.showMessage(context.getString(R.string.exam_error));
                resetTlLisntener.onReset();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getPractise(chid))
                .subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    /**
     * Returns the id of the class whose children include one with id chid, or -1 when none
     * matches; for example, chid 7 listed under class 3 gives 3.
     */
    private int getSchmeId(int chid) {
        for (CurriculumVideoClass curriculumVideoClass : data) {
            for (CurriculumVideoClass.ChildBean childBean : curriculumVideoClass.getChild()) {
                if (childBean.getId() == chid) {
                    return curriculumVideoClass.getId();
                }
            }
        }
        return -1;
    }

    /**
     * Same flow as getPracticePager, but the exercise id is looked up by scheme id through
     * getTest.
     */
    public void getTest(int schmeid) {
        showProgressDialog();
        DisposableObserver<BaseModel<ExercisesId>> disposableObserver = new DisposableObserver<BaseModel<ExercisesId>>() {
            @Override
            public void onNext(BaseModel<ExercisesId> exercisesIdBaseModel) {
                getQuestionList("" + exercisesIdBaseModel.getData().getEid());
            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
                toastMessageListener.showMessage(context.getString(R.string.exam_error));
                resetTlLisntener.onReset();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getTest(schmeid))
                .subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    /**
     * Loads the questions for an exercise id and passes the id and the questions, as JSON text, to
     * onDataLisntener.
     */
    public void getQuestionList(String id) {
        showProgressDialog();
        DisposableObserver<BaseModel<ArrayList<QuestionMode>>> disposableObserver = new DisposableObserver<BaseModel<ArrayList<QuestionMode>>>() {
            @Override
            public void onNext(BaseModel<ArrayList<QuestionMode>> arrayListBaseModel) {
                // An empty list is handled like a failure: the exam error is shown and
                // onDataLisntener is not called, while onComplete still closes the dialog.
                if (arrayListBaseModel.getData().size() < 1) {
                    toastMessageListener.showMessage(context.getString(R.string.exam_error));
                    return;
                }

                if (onDataLisntener != null) {
                    // The injected gson turns the list back into a JSON string, so the listener
                    // receives text rather than QuestionMode objects.
                    onDataLisntener.onSuccess(id, gson.toJson(arrayListBaseModel.getData()));
                }

            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
                toastMessageListener.showMessage(context.getString(R.string.exam_error));
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getQuestionList(id))
                .subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    public void setClassAnalyticsListener(ClassAnalyticsListener classAnalyticsListener) {
        this.classAnalyticsListener = classAnalyticsListener;
    }

    /**
     * Fetches class analytics for an id; classAnalyticsListener is called with no null check, so
     * it must be set first.
     */
    public void getClassAnalytics(int id) {
        showProgressDialog();
        DisposableObserver<BaseModel<List<ClassAnalyticsModel>>> disposableObserver = new DisposableObserver<BaseModel<List<ClassAnalyticsModel>>>() {
            @Override
            public void onNext(BaseModel<List<ClassAnalyticsModel>> baseModel) {
                classAnalyticsListener.list(baseModel.getData());
            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
                // On failure an empty list is delivered, so the listener gets a list whether or
                // not the request succeeds.
                classAnalyticsListener.list(new ArrayList<>());
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getClassAnalytics(id))
                .subscribe(disposableObserver);
        addObserver(disposableObserver);
    }


    public OnDataLisntener onDataLisntener;

    public void setOnDataLisntener(OnDataLisntener onDataLisntener) {
        this.onDataLisntener = onDataLisntener;
    }

    public void setPlayNumsListener(OnPlayNumsListener playNumsListener) {
        this.playNumsListener = playNumsListener;
    }

    /**
     * Reads how many plays remain for an id, notifies playNumsListener and shows the count to the
     * user.
     */
    public void getPlayNums(int Id) {
        showProgressDialog();
        DisposableObserver<BaseModel<Integer>> disposableObserver = new DisposableObserver<BaseModel<Integer>>() {
            @Override
            public void onNext(BaseModel<Integer> playNumsBaseModel) {
                // Only counts above zero reach playNumsListener, but the remaining-plays message
                // is shown for every value; a count of 0 shows the message and skips playNums.
                if (playNumsBaseModel.getData() > 0)
                    playNumsListener.playNums(playNumsBaseModel.getData());
                toastMessageListener.showMessage("您还有" + String.valueOf(playNumsBaseModel.getData()) + "次播放机会");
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
                .getPlayNum(Id))
                .subscribe(disposableObserver);
        addObserver(disposableObserver);
    }

    public OnPlayNumsListener playNumsListener;
    public ResetTlLisntener resetTlLisntener;

    public void setResetTlLisntener(ResetTlLisntener resetTlLisntener) {
        this.resetTlLisntener = resetTlLisntener;
    }

    public ClassAnalyticsListener classAnalyticsListener;

    /**
     * Clears the played flag on every child in data whose id differs from playingChild.
     * Matching children keep their current flag. Neither argument may be null.
     */
    public void resetState(List<CurriculumVideoClass> data, CurriculumVideoClass.ChildBean playingChild) {
        // For example, with playingChild id 5, children with ids 4 and 6 become unplayed and child
        // 5 keeps its flag.
        for (CurriculumVideoClass videoClass : data) {
            for (CurriculumVideoClass.ChildBean child : videoClass.getChild()) {
                if (child.getId() != playingChild.getId())
                    child.setPlayed(false);
            }
        }
    }

    /**
     * Receives the exercise id and its question list serialized as JSON.
     */
    public interface OnDataLisntener {
        void onSuccess(String id, String data);
    }

    /**
     * Receives the remaining play count; getPlayNums calls it only for counts above zero.
     */
    public interface OnPlayNumsListener {
        void playNums(int playNums);
    }

    /**
     * Told to reset when the exercise id lookup in getPracticePager or getTest fails.
     */
    public interface ResetTlLisntener {
        void onReset();
    }

    /**
     * Receives the analytics list, or an empty list when the request fails.
     */
    public interface ClassAnalyticsListener {
        void list(List<ClassAnalyticsModel> list);
    }
}
