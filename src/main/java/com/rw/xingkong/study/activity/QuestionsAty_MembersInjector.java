/*
 * Sets the presenter field of a QuestionsAty from a Provider, either through injectMembers, which
 * rejects a null instance, or through the static injectPresenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnqualifiedStaticUsage")
public final class QuestionsAty_MembersInjector implements MembersInjector<QuestionsAty> {
  public final Provider<QuestionPresenter> presenterProvider;

  public QuestionsAty_MembersInjector(Provider<QuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionsAty> create(
      Provider<QuestionPresenter> presenterProvider) {
    return new QuestionsAty_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionsAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, and its scope decides whether the same presenter
    // comes back.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this makes no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectPresenter(QuestionsAty instance,
      Provider<QuestionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
