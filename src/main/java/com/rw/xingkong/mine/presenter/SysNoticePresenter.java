/*
 * Loads the system notice list and a single notice's detail from the Api and reports them to a
 * SysNoticeListener. Both methods show a progress dialog, subscribe a DisposableObserver to the
 * Api call wrapped by serviceFactory.setObservable, register it with addObserver, and dismiss the
 * dialog on completion or error. The list call reports onNull both for a failed request and for an
 * empty result. The detail call makes no callback in those cases.
 */
package com.rw.xingkong.mine.presenter;

import com.rw.xingkong.model.BaseModel;
import com.rw.xingkong.model.mine.SysNoticeDetailModel;
import com.rw.xingkong.model.mine.SysNoticeModel;
import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.util.ServiceFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class SysNoticePresenter extends BasePresenter{

    @Inject
    public SysNoticePresenter() {
    }

    @Inject
    public ServiceFactory serviceFactory;

    /**
     * Null until setOnSysNoticeListener runs; each callback checks it first, so results are
     * dropped when it is null.
     */
    public SysNoticeListener sysNoticeListener;

    public interface SysNoticeListener{
        void onSysNotice(List<SysNoticeModel> notices);
        void onSysNoticeDetail(SysNoticeDetailModel sysNoticeDetailModel);
        void onNull();
    }

    public void setOnSysNoticeListener(SysNoticeListener sysNoticeListener) {
        this.sysNoticeListener = sysNoticeListener;
    }

    public void getSysNotice(){
        showProgressDialog();
        DisposableObserver<BaseModel<List<SysNoticeModel>>> observer=new DisposableObserver<BaseModel<List<SysNoticeModel>>>() {
            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
                // A failed request is reported through onNull, the same callback used for an empty
                // list.
                if (sysNoticeListener!=null){
                    sysNoticeListener.onNull();
                }
            }

            @Override
            public void onNext(BaseModel<List<SysNoticeModel>> listBaseModel) {
                if (sysNoticeListener!=null){
                    // Null data and an empty list both go to onNull; for example, zero notices
                    // gives onNull rather than onSysNotice with an empty list.
                    if(listBaseModel.getData()!=null&&listBaseModel.getData().size()>0){
                        sysNoticeListener.onSysNotice(listBaseModel.getData());
                    }else {
                        sysNoticeListener.onNull();
                    }
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getSysNotice()).subscribe(observer);
        addObserver(observer);
    }

    /**
     * The id is passed unchanged to the detail endpoint.
     */
    public void getSysNoticeDetail(int id){
        showProgressDialog();
        DisposableObserver<BaseModel<SysNoticeDetailModel>> observer=new DisposableObserver<BaseModel<SysNoticeDetailModel>>() {

            @Override
            public void onComplete() {
                dissmissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dissmissProgressDialog();
            }

            @Override
            public void onNext(BaseModel<SysNoticeDetailModel> detailModelBaseModel) {
                if (sysNoticeListener!=null){
                    SysNoticeDetailModel detail=detailModelBaseModel.getData();
                    // A response whose data is null produces no callback at all.
                    if (detail!=null){
                        sysNoticeListener.onSysNoticeDetail(detail);
                    }
                }
            }
        };
        serviceFactory.setObservable(serviceFactory.createRetrofitService(Api.class).getSysNoticeDetail(id)).subscribe(observer);
        addObserver(observer);
    }
}
