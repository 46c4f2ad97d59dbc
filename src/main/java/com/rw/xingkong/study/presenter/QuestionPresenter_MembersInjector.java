/*
 * Supplies a QuestionPresenter with its ServiceFactory by reading the Provider once per injection
 * and writing the public field. injectMembers checks for a null target first; the static
 * injectServiceFactory writes the field directly.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionPresenter_MembersInjector implements MembersInjector<QuestionPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public QuestionPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  public static MembersInjector<QuestionPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new QuestionPresenter_MembersInjector(serviceFactoryProvider);
  }

  @Override
  public void injectMembers(QuestionPresenter instance) {
    // This null check guards injectMembers only; a null passed to injectServiceFactory fails on
    // the assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static void injectServiceFactory(
      QuestionPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
