/*
 * Dagger factory for QuestionAnswerPresenter that creates a new instance with the empty
 * constructor on every get() and passes it through the members injector, so the returned presenter
 * already holds its ServiceFactory. The static create builds the factory around the injector it is
 * given.
 */
package com.rw.xingkong.study.presenter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionAnswerPresenter_Factory implements Factory<QuestionAnswerPresenter> {
  public final MembersInjector<QuestionAnswerPresenter> questionAnswerPresenterMembersInjector;

  public QuestionAnswerPresenter_Factory(
      MembersInjector<QuestionAnswerPresenter> questionAnswerPresenterMembersInjector) {
    this.questionAnswerPresenterMembersInjector = questionAnswerPresenterMembersInjector;
  }

  @Override
  public QuestionAnswerPresenter get() {
    return MembersInjectors.injectMembers(
        questionAnswerPresenterMembersInjector, new QuestionAnswerPresenter());
  }

  public static Factory<QuestionAnswerPresenter> create(
      MembersInjector<QuestionAnswerPresenter> questionAnswerPresenterMembersInjector) {
    return new QuestionAnswerPresenter_Factory(questionAnswerPresenterMembersInjector);
  }
}
