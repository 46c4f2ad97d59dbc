/*
 * Presenter with no behaviour beyond BasePresenter; it only holds an injected ServiceFactory.
 */
package com.rw.xingkong.mine.presenter;

import com.rw.xingkong.presenter.BasePresenter;
import com.rw.xingkong.util.ServiceFactory;

import javax.inject.Inject;

public class StudyTipPresenter extends BasePresenter{

    @Inject
    public StudyTipPresenter() {
    }
    @Inject
    public ServiceFactory serviceFactory;
}
