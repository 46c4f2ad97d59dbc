/*
 * Fills the serviceFactory field of a ScantronPresenter from a Provider. injectMembers throws
 * NullPointerException for a null instance and otherwise calls the provider once per call. The
 * static injectServiceFactory sets the same field from a provider given as an argument, without
 * that null check.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScantronPresenter_MembersInjector
    implements MembersInjector<ScantronPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public ScantronPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(ScantronPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; sharing depends on the provider's scope.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<ScantronPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new ScantronPresenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      ScantronPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
