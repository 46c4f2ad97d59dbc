/*
 * Dagger member injector that fills AnswerQuestionAty's presenter field from a provider, either
 * through injectMembers, which rejects a null instance, or through the static helper.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.QuestionAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerQuestionAty_MembersInjector implements MembersInjector<AnswerQuestionAty> {
  public final Provider<QuestionAnswerPresenter> presenterProvider;

  public AnswerQuestionAty_MembersInjector(Provider<QuestionAnswerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerQuestionAty> create(
      Provider<QuestionAnswerPresenter> presenterProvider) {
    return new AnswerQuestionAty_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerQuestionAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be in place before onCreate's initView calls it, so injection has to
    // happen first.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AnswerQuestionAty instance,
      Provider<QuestionAnswerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
