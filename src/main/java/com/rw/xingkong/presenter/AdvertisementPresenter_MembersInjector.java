/*
 * Fills AdvertisementPresenter's injected field: injectMembers and the static injectServiceFactory
 * both assign serviceFactory from the provider, asking it for a value on every call.
 */
package com.rw.xingkong.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisementPresenter_MembersInjector
    implements MembersInjector<AdvertisementPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public AdvertisementPresenter_MembersInjector(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(AdvertisementPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<AdvertisementPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new AdvertisementPresenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * Unlike injectMembers, this static form has no null check, so a null instance fails with the
   * plain NullPointerException of the field write.
   */
  public static void injectServiceFactory(
      AdvertisementPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
