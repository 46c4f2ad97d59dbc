/*
 * Assigns MainAtyPresenter's serviceFactory from the stored provider. injectMembers does this
 * after a null check, and injectServiceFactory does the same assignment for a caller that already
 * holds the instance and the provider.
 */
package com.rw.xingkong.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAtyPresenter_MembersInjector implements MembersInjector<MainAtyPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public MainAtyPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(MainAtyPresenter instance) {
    // The explicit check turns a null instance into a NullPointerException with a clear message,
    // rather than a failure at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<MainAtyPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MainAtyPresenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      MainAtyPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
