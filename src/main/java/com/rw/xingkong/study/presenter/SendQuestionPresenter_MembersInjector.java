/*
 * Fills the serviceFactory field of a SendQuestionPresenter from a Provider. injectMembers throws
 * NullPointerException for a null instance, and otherwise takes one value from the provider per
 * call. The static injectServiceFactory assigns the same field from a provider argument, without
 * the null check. secondListener is never set here.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendQuestionPresenter_MembersInjector
    implements MembersInjector<SendQuestionPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public SendQuestionPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(SendQuestionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection; whether instances are shared depends on the provider's
    // scope.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<SendQuestionPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SendQuestionPresenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      SendQuestionPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
