/*
 * Dagger member injector that fills AnswerAty's answerPersenter field from a provider, either
 * through injectMembers, which rejects a null instance, or through the static helper.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.AnswerPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerAty_MembersInjector implements MembersInjector<AnswerAty> {
  public final Provider<AnswerPersenter> answerPersenterProvider;

  public AnswerAty_MembersInjector(Provider<AnswerPersenter> answerPersenterProvider) {
    this.answerPersenterProvider = answerPersenterProvider;
  }

  public static MembersInjector<AnswerAty> create(
      Provider<AnswerPersenter> answerPersenterProvider) {
    return new AnswerAty_MembersInjector(answerPersenterProvider);
  }

  @Override
  public void injectMembers(AnswerAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever the provider returns now, so the provider's scope decides whether
    // screens share one presenter.
    instance.answerPersenter = answerPersenterProvider.get();
  }

  public static void injectAnswerPersenter(AnswerAty instance,
      Provider<AnswerPersenter> answerPersenterProvider) {
    instance.answerPersenter = answerPersenterProvider.get();
  }
}
