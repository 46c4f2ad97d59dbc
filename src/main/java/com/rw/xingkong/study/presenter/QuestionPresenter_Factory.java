/*
 * Dagger factory that constructs a new QuestionPresenter on each get() and runs the members
 * injector on it so that serviceFactory is set. loadDataSecondListener is not injected and stays
 * null until set.
 */
package com.rw.xingkong.study.presenter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  public final MembersInjector<QuestionPresenter> questionPresenterMembersInjector;

  public QuestionPresenter_Factory(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector) {
    this.questionPresenterMembersInjector = questionPresenterMembersInjector;
  }

  @Override
  public QuestionPresenter get() {
    return MembersInjectors.injectMembers(
        questionPresenterMembersInjector, new QuestionPresenter());
  }

  public static Factory<QuestionPresenter> create(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector) {
    return new QuestionPresenter_Factory(questionPresenterMembersInjector);
  }
}
