/*
 * Sets the serviceFactory field of a CishijiangpingPersenter from a provider. injectMembers throws
 * on a null instance and asks the provider again on each call. The static injectServiceFactory
 * does the same assignment without that check.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CishijiangpingPersenter_MembersInjector
    implements MembersInjector<CishijiangpingPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public CishijiangpingPersenter_MembersInjector(
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(CishijiangpingPersenter instance) {
    if (instance == null) {
      // Rejects null explicitly, so the error names the cause instead of failing inside the
      // assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<CishijiangpingPersenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new CishijiangpingPersenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      CishijiangpingPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
