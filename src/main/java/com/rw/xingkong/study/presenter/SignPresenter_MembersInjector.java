/*
 * Fills the injected serviceFactory field of a SignPresenter from a provider. This is done either
 * through injectMembers or through the static injectServiceFactory.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPresenter_MembersInjector implements MembersInjector<SignPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public SignPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(SignPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one ServiceFactory depends on
    // the provider's binding.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<SignPresenter> create(Provider<ServiceFactory> serviceFactoryProvider) {
    return new SignPresenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectServiceFactory(SignPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
