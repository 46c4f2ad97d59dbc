/*
 * Injects the ServiceFactory from a Provider into the public serviceFactory field of a
 * QuestionAnswerPresenter. Both injectMembers and the static injectServiceFactory write the same
 * field, and each call asks the provider again, so sharing one ServiceFactory between presenters
 * depends on the provider's scope.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerPresenter_MembersInjector
    implements MembersInjector<QuestionAnswerPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public QuestionAnswerPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  public static MembersInjector<QuestionAnswerPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new QuestionAnswerPresenter_MembersInjector(serviceFactoryProvider);
  }

  @Override
  public void injectMembers(QuestionAnswerPresenter instance) {
    // Rejects a null target with a NullPointerException before touching the provider; the static
    // helper below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static void injectServiceFactory(
      QuestionAnswerPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
