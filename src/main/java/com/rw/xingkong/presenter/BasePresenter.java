package com.rw.xingkong.presenter;

import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.ProgressStateListener;
import com.rw.xingkong.util.ToastMessageListener;

import g.b.c.b_2;
import g.b.i.l;

/**
 * Shared base for presenters. It holds optional UI listeners and the compositeDisposable that
 * request observers are added to.
 */
public class BasePresenter {
    public ProgressStateListener stateListener;
    public ToastMessageListener toastMessageListener;
    public LoadDataListener loadDataListener;


    public final b_2 compositeDisposable = new b_2();

    public void addObserver(l observer) {
        compositeDisposable.b(observer);
    }

    /**
     * The isDisposed check skips the dispose and clear steps when the container already reports
     * disposed.
     */
    public void unsubscribe() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.a();
        }
    }

    public void setStateListener(ProgressStateListener stateListener) {
        this.stateListener = stateListener;
    }


    public void setToastMessageListener(ToastMessageListener toastMessageListener) {
        this.toastMessageListener = toastMessageListener;
    }

    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    /**
     * Both dialog helpers do nothing when no stateListener is set.
     */
    public void showProgressDialog() {
        if (null != stateListener)
            stateListener.onShow();
    }

    public void dissmissProgressDialog() {
        if (null != stateListener)
            stateListener.onDissmiss();
    }
}
