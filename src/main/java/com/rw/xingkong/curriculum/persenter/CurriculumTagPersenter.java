/*
 * Loads a class's schedule list and a video play list for the curriculum tag screens.
 * getCurriculumClassList fetches a raw body, parses it with Gson into either schemes or items
 * depending on category, and hands the result to the inherited loadDataListener. getPlayList uses
 * a DisposableObserver and hands its result to secondListener instead. Both methods show the
 * progress dialog before subscribing and dismiss it when the stream ends or fails, and both need
 * serviceFactory to be injected.
 */
package com.rw.xingkong.curriculum.persenter;

import android.annotation.SuppressLint;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.model.curriculum.CurriculumClassSchme;
import com.rw.xingkong.model.curriculum.VideoPlayList;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ModelParser;
import com.rw.xingkong.util.ServiceFactory;

import com.google.gson.Gson;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CurriculumTagPersenter extends BasePresenter{

    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Receives getPlayList results only. Schedule lists go to the inherited loadDataListener.
     */
    public LoadDataSecondListener secondListener;

    @Inject
    public CurriculumTagPersenter() {

    }


    /**
     * The CheckResult lint warning is suppressed because the Disposable returned by subscribe is
     * neither kept nor passed to addObserver.
     */
    @SuppressLint("CheckResult")
    public void getCurriculumClassList(String classId,String category){

        showProgressDialog();

        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).
                getScheduleList(classId,category)).
                onErrorReturn(new Function<Throwable, ResponseBody>() {
                    // A failed request is treated as an empty body
                    @Override
                    public ResponseBody apply(Throwable throwable) throws Exception {
                        return ResponseBody.create(MediaType.parse(""), "");
                    }
                }).
                map(new Function<ResponseBody, BaseModel<List<?>>>() {
                    @Override
                    public BaseModel<List<?>> apply(ResponseBody responseBody) throws Exception {

                        // string() reads the whole body into memory, and the body can be consumed
                        // this way only once.
                        String json = responseBody.string();

                        BaseModel<List<?>> baseModel = new BaseModel<>();
                        // An empty body, including the one substituted after a failed request,
                        // yields a BaseModel on which setData was never called.
                        if (json.isEmpty()){
                            return baseModel;
                        }

                        // Category "0" is parsed as schemes. Any other value, including null, is
                        // parsed as class items.
                        if("0".equals(category)) {

                            List<CurriculumClassSchme> schmeList = new Gson().fromJson(ModelParser.parseDataJson(json), new ClassSchmeListType().getType());
                            // fromJson can return null, so an empty list takes its place and the
                            // filter loop then has nothing to do.
                            if (schmeList == null){
                                schmeList = new ArrayList<>();
                            }

                            // Drop schemes without any children
                            for (int i = schmeList.size() - 1; i >= 0; i--) {
                                // The loop runs backwards so that a removal does not shift
                                // elements it has not yet visited. For schemes with 2, 0 and 1
                                // children, it visits index 2, then 1, then 0, removes the middle
                                // scheme and leaves two.
                                CurriculumClassSchme schme = schmeList.get(i);
                                if (schme.getChild() == null || schme.getChild().isEmpty()){
                                    schmeList.remove(schme);
                                }
                            }
                            baseModel.setData(new ArrayList<>(schmeList));
                        }else {
                            // Item lists are passed on unfiltered, so data is null whenever
                            // fromJson returns null.
                            List<CurriculumClassItem> classItemList = new Gson().fromJson(ModelParser.parseDataJson(json), new ClassItemListType().getType());
                            baseModel.setData(classItemList);
                        }
                        return baseModel;
            }
        }).subscribe(listBaseModel -> {
                // Any success, including an empty body, reaches loadDataListener before the dialog
                // is dismissed.
                if (loadDataListener != null) {
                    loadDataListener.onSuccess(listBaseModel.getData());
                }

                // Errors thrown inside map, such as a Gson parse failure, skip the listener, and
                // the error handler only dismisses the dialog.
                dissmissProgressDialog();
        }, throwable -> dissmissProgressDialog());
    }

    /**
     * Fetches the play list for id and gives secondListener a new ArrayList copy of the data.
     * Nothing is delivered when the listener or the data is null, but the dialog still closes.
     */
    public void getPlayList(String id) {
        showProgressDialog();

        DisposableObserver<BaseModel<List<VideoPlayList>>> observer = new DisposableObserver<BaseModel<List<VideoPlayList>>>() {
            @Override
            public void onNext(BaseModel<List<VideoPlayList>> value) {
                List<VideoPlayList> list = new ArrayList<>();
                if (secondListener != null && value.getData() != null) {
                    list.addAll(value.getData());
                    secondListener.onSuccess(list);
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
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getPlayList(id))
                .subscribe(observer);
        this.addObserver(observer);

    }

    public void setSecondListener(LoadDataSecondListener secondListener) {
        this.secondListener = secondListener;
    }
}
