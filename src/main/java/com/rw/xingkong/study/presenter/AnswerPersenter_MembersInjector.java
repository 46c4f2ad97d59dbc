/*
 * Sets the serviceFactory field of an AnswerPersenter from a provider. injectMembers rejects a
 * null instance and asks the provider on each call. The static injectServiceFactory sets the same
 * field without the null check.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerPersenter_MembersInjector implements MembersInjector<AnswerPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public AnswerPersenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(AnswerPersenter instance) {
    if (instance == null) {
      // Fails fast rather than throwing later inside the assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<AnswerPersenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AnswerPersenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      AnswerPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
