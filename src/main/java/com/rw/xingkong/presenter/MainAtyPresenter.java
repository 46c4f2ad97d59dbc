/*
 * Presenter holding only an injected ServiceFactory, plus the listener and disposal support it
 * inherits from BasePresenter.
 */
package com.rw.xingkong.presenter;

import com.rw.xingkong.util.ServiceFactory;

import javax.inject.Inject;

public class MainAtyPresenter extends BasePresenter {

    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public MainAtyPresenter() {
    }



}
