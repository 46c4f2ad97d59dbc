/*
 * Dagger factory that creates a new QuestionResultPresenter with the empty constructor on every
 * get() and injects its serviceFactory before returning it. reportLinstener is left for the caller
 * to set, and create wraps the given members injector.
 */
package com.rw.xingkong.study.presenter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionResultPresenter_Factory implements Factory<QuestionResultPresenter> {
  public final MembersInjector<QuestionResultPresenter> questionResultPresenterMembersInjector;

  public QuestionResultPresenter_Factory(
      MembersInjector<QuestionResultPresenter> questionResultPresenterMembersInjector) {
    this.questionResultPresenterMembersInjector = questionResultPresenterMembersInjector;
  }

  @Override
  public QuestionResultPresenter get() {
    return MembersInjectors.injectMembers(
        questionResultPresenterMembersInjector, new QuestionResultPresenter());
  }

  public static Factory<QuestionResultPresenter> create(
      MembersInjector<QuestionResultPresenter> questionResultPresenterMembersInjector) {
    return new QuestionResultPresenter_Factory(questionResultPresenterMembersInjector);
  }
}
