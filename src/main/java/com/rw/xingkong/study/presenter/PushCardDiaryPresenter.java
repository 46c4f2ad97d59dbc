/*
 * Sends the card-diary requests of one screen and routes each response to the listeners inherited
 * from BasePresenter: listing posts by page, deleting a post, voting, replying and deleting a
 * reply. Every method follows the same order: show the progress dialog, build a
 * DisposableObserver, wrap the Retrofit call from the injected serviceFactory with setObservable,
 * subscribe, then hand the observer to addObserver. Results that carry data go to
 * loadDataListener, while remove and deleteReply pass only the server message to
 * toastMessageListener. serviceFactory must be injected before any method is called, or the first
 * call throws a NullPointerException.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.study.DynamicList;
import com.rw.xingkong.model.study.UserDynamic;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 发布卡片日记
 */
public class PushCardDiaryPresenter extends BasePresenter {

    /**
     * Set by PushCardDiaryPresenter_MembersInjector after construction, not by the constructor, so
     * it stays null on an instance created with new and never injected.
     */
    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Empty because the only dependency arrives by field injection; the factory calls this
     * constructor and then injects the field.
     */
    @Inject
    public PushCardDiaryPresenter() {

    }

    /**
     * 获取动态列表
     */
    public void getUserDynamicList(int page) {
        // The dialog is shown before the request and closed only in onError or onComplete, so it
        // stays up until the stream ends, even after onNext has delivered the page.
        showProgressDialog();
        DisposableObserver<BaseModel<DynamicList>> observer = new DisposableObserver<BaseModel<DynamicList>>() {
            @Override
            public void onNext(BaseModel<DynamicList> dynamicListBaseModel) {
                // The listener may be unset; the page is then dropped, while the dialog still
                // closes on completion.
                if (null != loadDataListener) {
                    loadDataListener.onSuccess(dynamicListBaseModel.getData());
                }
            }

            // Errors reach no listener; the only effect is closing the dialog, so the screen gets
            // neither data nor a message.
            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }
        };
        // page is passed to the API without any check, so an out-of-range page number goes to the
        // server as is.
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .getUserDynamicList(page))
                .subscribe(observer);
        // Registration comes after subscribe, so the observer is already subscribed when
        // BasePresenter receives it.
        addObserver(observer);
    }

    public void remove(int id) {
        showProgressDialog();
        // The response is an untyped BaseModel, so only getMsg() is read and shown; no local list
        // is changed here.
        DisposableObserver<BaseModel> observer = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel baseModel) {
                if (null != toastMessageListener) {
                    toastMessageListener.showMessage(baseModel.getMsg());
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
        // The id travels in a map under the key "id" with Integer values, unlike the String map
        // built by comment.
        HashMap<String, Integer> params = new HashMap<>();
        params.put("id", id);
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .remove(params))
                .subscribe(observer);
        addObserver(observer);
    }

    public void vote(int id) {
        showProgressDialog();
        // The updated UserDynamic from the server goes to the same loadDataListener that receives
        // DynamicList pages, so its onSuccess receives both kinds of object.
        DisposableObserver<BaseModel<UserDynamic>> observer = new DisposableObserver<BaseModel<UserDynamic>>() {
            @Override
            public void onNext(BaseModel<UserDynamic> userDynamicBaseModel) {
                if (null != loadDataListener) {
                    loadDataListener.onSuccess(userDynamicBaseModel.getData());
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
        // The id is sent as a plain argument rather than in a map, as remove does.
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .postVote(id))
                .subscribe(observer);
        addObserver(observer);
    }

    /**
     * A to_uid of -1 sends both from_uid and to_uid as empty strings. Any other value is sent as
     * to_uid, and from_uid becomes the cached current user's id. Example: comment(7, 42, "hi")
     * sends post_id "7", to_uid "42", and the current user's id as from_uid.
     */
    public void comment(int post_id, int to_uid, String content) {
        // All values are sent as strings, so numbers are converted by string concatenation; for
        // example, post_id 7 becomes "7".
        HashMap<String, String> params = new HashMap<>();
        params.put("post_id", "" + post_id);
        if (to_uid != -1) {
            // The cached user is read only in this branch, so with to_uid -1 no user needs to be
            // cached.
            params.put("from_uid", ""+ CacheUtil.newInstance().getUser().getId());
        } else {
            params.put("from_uid", "");
        }
        if (to_uid != -1) {
            params.put("to_uid", "" + to_uid);
        } else {
            params.put("to_uid", "");
        }
        // content is stored as given; a null content becomes a null value in the map.
        params.put("content", content);
        // The dialog appears only after the parameters are built, so an exception while reading
        // the cached user is thrown before any dialog is shown.
        showProgressDialog();
        DisposableObserver<BaseModel<UserDynamic>> observer = new DisposableObserver<BaseModel<UserDynamic>>() {
            @Override
            public void onNext(BaseModel<UserDynamic> userDynamicBaseModel) {
                // The reply's post comes back as a UserDynamic through loadDataListener, the same
                // path vote uses.
                if (null != loadDataListener) {
                    loadDataListener.onSuccess(userDynamicBaseModel.getData());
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
                .replyPosting(params))
                .subscribe(observer);
        addObserver(observer);
    }

    /**
     * Mirrors remove but keys the map with "reply_id"; only the server message is shown.
     */
    public void deleteReply(int reply_id) {
        showProgressDialog();
        DisposableObserver<BaseModel> observer = new DisposableObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel model) {
                if (null != toastMessageListener) {
                    toastMessageListener.showMessage(model.getMsg());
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
        HashMap<String, Integer> params = new HashMap<>();
        params.put("reply_id", reply_id);
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class)
                .deleteReply(params))
                .subscribe(observer);
        addObserver(observer);
    }

}
