/*
 * Writes the ServiceFactory from a Provider into a QuestionResultPresenter's public field,
 * completing the object that the factory built with the empty constructor. Every injection asks
 * the provider again, so whether instances share a ServiceFactory depends on the provider's scope.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionResultPresenter_MembersInjector
    implements MembersInjector<QuestionResultPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public QuestionResultPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  public static MembersInjector<QuestionResultPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new QuestionResultPresenter_MembersInjector(serviceFactoryProvider);
  }

  @Override
  public void injectMembers(QuestionResultPresenter instance) {
    // A null target is rejected with a NullPointerException before the provider is called;
    // injectServiceFactory below has no such guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static void injectServiceFactory(
      QuestionResultPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
