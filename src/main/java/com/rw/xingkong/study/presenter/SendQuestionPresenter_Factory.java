/*
 * Builds a SendQuestionPresenter with its no-argument constructor and passes it to the held
 * members injector. Each get() returns a new presenter with serviceFactory filled. Fields such as
 * secondListener are left to the caller.
 */
package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class SendQuestionPresenter_Factory
    implements Factory<SendQuestionPresenter> {
  public final MembersInjector<SendQuestionPresenter> sendQuestionPresenterMembersInjector;

  public SendQuestionPresenter_Factory(
      MembersInjector<SendQuestionPresenter> sendQuestionPresenterMembersInjector) {
    this.sendQuestionPresenterMembersInjector = sendQuestionPresenterMembersInjector;
  }

  @Override
  public SendQuestionPresenter get() {
    // Construct then inject, because the empty constructor cannot receive the ServiceFactory.
    return MembersInjectors.injectMembers(
        sendQuestionPresenterMembersInjector, new SendQuestionPresenter());
  }

  public static Factory<SendQuestionPresenter> create(
      MembersInjector<SendQuestionPresenter> sendQuestionPresenterMembersInjector) {
    return new SendQuestionPresenter_Factory(sendQuestionPresenterMembersInjector);
  }
}
