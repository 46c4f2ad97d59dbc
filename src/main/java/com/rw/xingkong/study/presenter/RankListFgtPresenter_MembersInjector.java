/*
 * Fills the serviceFactory field of a RankListFgtPresenter from a Provider. injectMembers rejects
 * a null instance with NullPointerException. Otherwise it asks the provider for a ServiceFactory
 * on each call. The static injectServiceFactory sets the same field from a provider passed in,
 * without the null check.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListFgtPresenter_MembersInjector
    implements MembersInjector<RankListFgtPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public RankListFgtPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(RankListFgtPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injected presenter; whether the instances are shared depends on the
    // provider's scope.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<RankListFgtPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new RankListFgtPresenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      RankListFgtPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
