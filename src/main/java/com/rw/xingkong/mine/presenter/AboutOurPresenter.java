/*
 * Fetches the about-page contact values from the Api and passes them to the registered
 * AboutOurListener as five strings. getAbout shows a progress dialog, subscribes a
 * DisposableObserver to the Api call wrapped by serviceFactory.setObservable, and registers it
 * with addObserver. The dialog is dismissed in onComplete. serviceFactory is set by injection
 * after construction, so it must be injected before getAbout runs.
 */
package com.rw.xingkong.mine.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.mine.AboutModel;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class AboutOurPresenter extends BasePresenter{

    @Inject
    public AboutOurPresenter() {
    }

    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Stays null until setAboutOurListener runs; while it is null, a received response is dropped.
     */
    public AboutOurListener aboutOurListener;

    public interface AboutOurListener{
        void onAbout(String web,String weibo,String tel,String wechat,String qqNumber);
    }

    public void setAboutOurListener(AboutOurListener aboutOurListener) {
        this.aboutOurListener = aboutOurListener;
    }

    public void getAbout(){
        showProgressDialog();
        DisposableObserver<BaseModel<List<AboutModel>>> observer = new DisposableObserver<BaseModel<List<AboutModel>>>() {
            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel<List<AboutModel>> listBaseModel) {
                if (listBaseModel!=null&&listBaseModel.getData()!=null){
                    List<AboutModel> list=listBaseModel.getData();
                    if (aboutOurListener!=null){
                        // Reads entries 0 to 4 by position, so the response list needs at least
                        // five items; their order maps to web, weibo, tel, wechat and qqNumber.
                        aboutOurListener.onAbout(list.get(0).getParam(),list.get(1).getParam(),list.get(2).getParam(),list.get(3).getParam(),list.get(4).getParam());
                    }
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getAbout()).subscribe(observer);
        addObserver(observer);
    }

}
