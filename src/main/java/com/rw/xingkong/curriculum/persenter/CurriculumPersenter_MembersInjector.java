/*
 * Dagger members injector that sets CurriculumPersenter.serviceFactory from a Provider.
 * CurriculumPersenter_Factory runs it on each presenter right after construction.
 */
package com.rw.xingkong.curriculum.persenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumPersenter_MembersInjector implements MembersInjector<CurriculumPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public CurriculumPersenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(CurriculumPersenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters share one ServiceFactory
    // depends on what the provider returns.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<CurriculumPersenter> create(Provider<ServiceFactory> serviceFactoryProvider) {
    return new CurriculumPersenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * Static form for field injection without an injector object. Unlike injectMembers it has no
   * null check, so a null instance fails at the field write.
   */
  public static void injectServiceFactory(CurriculumPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
