/*
 * Builds an AnswerPersenter through Dagger. get creates it with a Gson from gsonProvider, then the
 * members injector fills its @Inject fields, so serviceFactory is set before the instance is
 * returned. Each get call makes a new presenter, and create only wraps the two arguments.
 */
package com.rw.xingkong.study.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerPersenter_Factory implements Factory<AnswerPersenter> {
  public final MembersInjector<AnswerPersenter> answerPersenterMembersInjector;

  public final Provider<Gson> gsonProvider;

  public AnswerPersenter_Factory(
      MembersInjector<AnswerPersenter> answerPersenterMembersInjector, Provider<Gson> gsonProvider) {
    this.answerPersenterMembersInjector = answerPersenterMembersInjector;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnswerPersenter get() {
    // Constructor injection runs first and field injection second, so the presenter's constructor
    // cannot use serviceFactory.
    return MembersInjectors.injectMembers(
        answerPersenterMembersInjector, new AnswerPersenter(gsonProvider.get()));
  }

  public static Factory<AnswerPersenter> create(
      MembersInjector<AnswerPersenter> answerPersenterMembersInjector, Provider<Gson> gsonProvider) {
    return new AnswerPersenter_Factory(answerPersenterMembersInjector, gsonProvider);
  }
}
