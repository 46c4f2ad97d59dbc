/*
 * Fills ErrorQuestionListAty's presenter field from a Dagger Provider. create wraps the provider.
 * injectMembers throws for a null activity before assigning the provider's result, while
 * injectPresenter assigns without that check.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.ErrorQuestionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionListAty_MembersInjector implements MembersInjector<ErrorQuestionListAty> {
  public final Provider<ErrorQuestionListPresenter> presenterProvider;

  public ErrorQuestionListAty_MembersInjector(
      Provider<ErrorQuestionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ErrorQuestionListAty> create(
      Provider<ErrorQuestionListPresenter> presenterProvider) {
    return new ErrorQuestionListAty_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ErrorQuestionListAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() call on each injection; whether it returns a shared instance depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ErrorQuestionListAty instance,
      Provider<ErrorQuestionListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
