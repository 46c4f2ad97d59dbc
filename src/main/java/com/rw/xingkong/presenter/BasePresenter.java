/*
 * Common state for presenters: three optional listener slots that subclasses call back into, and a
 * CompositeDisposable that collects each request's observer so they can all be cancelled at once.
 * The progress helpers forward to the state listener only when one is set, so a presenter still
 * works with no listener attached.
 */
package com.rw.xingkong.presenter;

import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.ProgressStateListener;
import com.rw.xingkong.util.ToastMessageListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class BasePresenter {
    public ProgressStateListener stateListener;
    public ToastMessageListener toastMessageListener;
    public LoadDataListener loadDataListener;


    /**
     * Final and created once per presenter; in RxJava, once a composite is disposed it stays
     * disposed, and anything added to it afterwards is disposed at once.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addObserver(DisposableObserver observer) {
        compositeDisposable.add(observer);
    }

    public void unsubscribe() {
        // dispose() cancels every observer still pending; the guard makes a repeated call a no-op.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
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

    public void showProgressDialog() {
        if (null != stateListener)
            stateListener.onShow();
    }

    public void dissmissProgressDialog() {
        if (null != stateListener)
            stateListener.onDissmiss();
    }
}
