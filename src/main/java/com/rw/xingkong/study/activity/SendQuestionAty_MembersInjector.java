/*
 * Implements Dagger's MembersInjector for SendQuestionAty, filling its public presenter field from
 * a Provider. injectMembers rejects a null instance, then calls provider.get() once per injection,
 * so the provider's binding decides whether activities share a presenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.SendQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendQuestionAty_MembersInjector implements MembersInjector<SendQuestionAty> {
  public final Provider<SendQuestionPresenter> presenterProvider;

  public SendQuestionAty_MembersInjector(Provider<SendQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendQuestionAty> create(
      Provider<SendQuestionPresenter> presenterProvider) {
    return new SendQuestionAty_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendQuestionAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(SendQuestionAty instance,
      Provider<SendQuestionPresenter> presenterProvider) {
    // Writes straight to the public field; this works only because presenter is not private.
    instance.presenter = presenterProvider.get();
  }
}
