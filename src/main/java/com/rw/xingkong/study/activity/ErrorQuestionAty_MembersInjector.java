/*
 * Fills ErrorQuestionAty's presenter field from a Dagger Provider. injectMembers rejects a null
 * activity and then assigns the provider's result. The static injectPresenter makes the same
 * assignment without that check.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.ErrorQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionAty_MembersInjector implements MembersInjector<ErrorQuestionAty> {
  public final Provider<ErrorQuestionPresenter> presenterProvider;

  public ErrorQuestionAty_MembersInjector(Provider<ErrorQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ErrorQuestionAty> create(
      Provider<ErrorQuestionPresenter> presenterProvider) {
    return new ErrorQuestionAty_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ErrorQuestionAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so the activity gets whatever instance it returns
    // at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ErrorQuestionAty instance,
      Provider<ErrorQuestionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
