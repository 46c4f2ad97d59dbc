/*
 * Fills the serviceFactory field of a SharePresenter from a Provider. injectMembers throws
 * NullPointerException for a null instance, and otherwise fetches one value from the provider. The
 * static injectServiceFactory performs the same assignment from a provider argument, without the
 * null check.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePresenter_MembersInjector implements MembersInjector<SharePresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public SharePresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(SharePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again; sharing depends on the provider's scope.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<SharePresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SharePresenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      SharePresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
