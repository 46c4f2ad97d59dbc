package com.rw.xingkong.mine;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the serviceFactory field that getRedpos relies on, since MinePresenter's constructor leaves
 * it unset.
 */
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public MinePresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MinePresenter_MembersInjector(serviceFactoryProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // A null instance fails at once instead of leaving serviceFactory unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  /**
   * This static setter injects serviceFactory alone, apart from injectMembers.
   */
  public static void injectServiceFactory(
      MinePresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
