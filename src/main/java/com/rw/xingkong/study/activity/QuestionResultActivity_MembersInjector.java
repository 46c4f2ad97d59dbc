/*
 * Dagger MembersInjector for QuestionResultActivity: it holds a Provider of
 * QuestionResultPresenter and writes provider.get() into the activity's questionResultPresenter
 * field. create wraps a provider in a new injector, and injectMembers or the static
 * injectQuestionResultPresenter perform the assignment; the activity calls inject before initView,
 * which uses the presenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.QuestionResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionResultActivity_MembersInjector implements MembersInjector<QuestionResultActivity> {
    public final Provider<QuestionResultPresenter> questionResultPresenterProvider;

    public QuestionResultActivity_MembersInjector(Provider<QuestionResultPresenter> questionResultPresenterProvider) {
        this.questionResultPresenterProvider = questionResultPresenterProvider;
    }

    public static MembersInjector<QuestionResultActivity> create(Provider<QuestionResultPresenter> questionResultPresenterProvider) {
        return new QuestionResultActivity_MembersInjector(questionResultPresenterProvider);
    }

    @Override
    public void injectMembers(QuestionResultActivity instance) {
        // A null target is rejected with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.questionResultPresenter = questionResultPresenterProvider.get();
        }
    }

    /**
     * Static form without the null check; a null instance fails with a NullPointerException when
     * the field is written.
     */
    public static void injectQuestionResultPresenter(QuestionResultActivity instance, Provider<QuestionResultPresenter> questionResultPresenterProvider) {
        instance.questionResultPresenter = questionResultPresenterProvider.get();
    }
}
