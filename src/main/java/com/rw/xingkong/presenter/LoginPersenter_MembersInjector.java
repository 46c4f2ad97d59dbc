/*
 * Sets LoginPersenter's serviceFactory from a provider, either through injectMembers, which
 * rejects a null instance first, or through the static injectServiceFactory. The provider's get()
 * runs on every injection, so the scope of the provided value decides whether presenters share one
 * ServiceFactory.
 */
package com.rw.xingkong.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPersenter_MembersInjector implements MembersInjector<LoginPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public LoginPersenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(LoginPersenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<LoginPersenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new LoginPersenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * Takes the provider rather than a ready value, and reads it once per call.
   */
  public static void injectServiceFactory(
      LoginPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
