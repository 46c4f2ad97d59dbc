/*
 * Sends three kinds of multipart upload (image posts, complaints and questions with a voice clip)
 * and fetches a question schedule list through the Api service. The upload methods turn files into
 * parts with UploadImageUtil and wrap the text fields as multipart/form-data RequestBody values in
 * a map. They show the progress dialog and report the raw BaseModel to loadDataListener.
 * getSchedule instead reports to secondListener and shows no dialog. Every observer is subscribed
 * through serviceFactory and then passed to addObserver.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.QuestionSchedule;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.LoadDataSecondListener;
import com.rw.xingkong.util.ServiceFactory;
import com.rw.xingkong.util.UploadImageUtil;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SendQuestionPresenter extends BasePresenter {
    @Inject
    public ServiceFactory serviceFactory;
    /**
     * Media type given to every text field placed in the params maps below.
     */
    public static final String MULTIPART_DATA = "multipart/form-data";

    @Inject
    public SendQuestionPresenter(){

    }


    /**
     * Callback used only by getSchedule. It keeps schedule data apart from loadDataListener, which
     * the upload methods use.
     */
    public LoadDataSecondListener secondListener;

    public void setSecondListener(LoadDataSecondListener secondListener) {
        this.secondListener = secondListener;
    }

    /**
     * Opens no progress dialog, and its onError and onComplete do nothing. The only callback is
     * onNext to secondListener, and only when that listener is set.
     */
    public void getSchedule(){

        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<List<QuestionSchedule>>>(){

            @Override
            public void onNext(BaseModel<List<QuestionSchedule>> mode) {
                if (secondListener != null){
                    secondListener.onSuccess(mode.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getSchedule()).subscribe(disposableObserver);
        addObserver(disposableObserver);

    }

    //上传图片
    public void upload(String desc,List<File> files) {
        showProgressDialog();
        // Images go under the part name "images[]" here, while the other two uploads use
        // "picture[]".
        List<MultipartBody.Part> body = UploadImageUtil.imagesToMultipartBodyParts("images[]", files);
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel>() {

            @Override
            public void onNext(BaseModel baseModel) {
                if (loadDataListener != null) {
                    loadDataListener.onSuccess(baseModel);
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

        Map<String, RequestBody> params = new HashMap<>();
        // The description is sent under the key "centent", spelled as shown, unlike the "content"
        // key used by the other two uploads.
        params.put("centent", RequestBody.create(MediaType.parse(MULTIPART_DATA), desc));
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .upLoading(body, params)).subscribe(disposableObserver);
        addObserver(disposableObserver);
    }


    /**
     * Same flow as upload, with pictures under "picture[]" and the text under "content", sent
     * through Api.complaints.
     */
    public void sendComplaints(String content,List<File> pictures) {
        showProgressDialog();
        List<MultipartBody.Part> body = UploadImageUtil.imagesToMultipartBodyParts("picture[]", pictures);
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel>() {

            @Override
            public void onNext(BaseModel baseModel) {
                if (loadDataListener != null) {
                    loadDataListener.onSuccess(baseModel);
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
        Map<String, RequestBody> params = new HashMap<>();
        params.put("content", RequestBody.create(MediaType.parse(MULTIPART_DATA), content));
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .complaints(body, params)).subscribe(disposableObserver);
        addObserver(disposableObserver);
    }



    /**
     * Builds one request from the picture parts, a text map and a separate voice part. The
     * argument type is sent under the key "pid". Numbers become strings by concatenation; for
     * example, sid 7, type 2 and second 15 become "7", "2" and "15".
     */
    public void sendQuestion(String title,String content,int sid,List<File> pictures,int type,File voice,int second) {
        showProgressDialog();
        List<MultipartBody.Part> body = UploadImageUtil.imagesToMultipartBodyParts("picture[]", pictures);
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel>() {

            @Override
            public void onNext(BaseModel baseModel) {
                if (loadDataListener != null) {
                    loadDataListener.onSuccess(baseModel);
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
        Map<String, RequestBody> params = new HashMap<>();
        params.put("content", RequestBody.create(MediaType.parse(MULTIPART_DATA), content));
        params.put("title", RequestBody.create(MediaType.parse(MULTIPART_DATA), title));
        params.put("sid", RequestBody.create(MediaType.parse(MULTIPART_DATA), sid + ""));
        params.put("pid", RequestBody.create(MediaType.parse(MULTIPART_DATA), type + ""));
        // The voice part stays out of the map and is passed to Api.sendQuestion as its own
        // argument, next to the picture parts.
        MultipartBody.Part onePart = UploadImageUtil.OnePart("voice", voice);
        params.put("voice_time_length", RequestBody.create(MediaType.parse(MULTIPART_DATA), second + ""));
        // uid is read from the cached user when the request is built; if getUser() returned null,
        // this line would throw NullPointerException.
        params.put("uid", RequestBody.create(MediaType.parse(MULTIPART_DATA), CacheUtil.newInstance().getUser().getId() + ""));

        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .sendQuestion(body, params,onePart)).subscribe(disposableObserver);
        addObserver(disposableObserver);
    }


}
