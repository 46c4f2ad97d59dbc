/*
 * Fills the injected serviceFactory field of an existing SysNoticePresenter from a Provider.
 * injectMembers throws NullPointerException for a null instance. Both paths request a value from
 * the provider every time, so whether presenters share a ServiceFactory depends on the provider.
 */
package com.rw.xingkong.mine.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysNoticePresenter_MembersInjector implements MembersInjector<SysNoticePresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public SysNoticePresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(SysNoticePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<SysNoticePresenter> create(Provider<ServiceFactory> serviceFactoryProvider) {
    return new SysNoticePresenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * Assigns only this field and skips the null check that injectMembers performs.
   */
  public static void injectServiceFactory(SysNoticePresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
