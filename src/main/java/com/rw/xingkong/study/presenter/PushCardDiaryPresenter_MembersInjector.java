/*
 * Fills the serviceFactory field of a PushCardDiaryPresenter from a Provider, which is how the
 * presenter gets its network helper after its empty constructor runs. Each injection calls the
 * provider's get() once, so whether presenters share one ServiceFactory depends on how that
 * provider is scoped.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushCardDiaryPresenter_MembersInjector
    implements MembersInjector<PushCardDiaryPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public PushCardDiaryPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  public static MembersInjector<PushCardDiaryPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new PushCardDiaryPresenter_MembersInjector(serviceFactoryProvider);
  }

  @Override
  public void injectMembers(PushCardDiaryPresenter instance) {
    // A null instance fails here with a clear message, whereas the static injectServiceFactory has
    // no such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static void injectServiceFactory(
      PushCardDiaryPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
