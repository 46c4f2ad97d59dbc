/*
 * Dagger members injector that fills CurriculumTagPersenter.serviceFactory from a Provider.
 * CurriculumTagPersenter_Factory runs it on each new presenter before handing it out.
 */
package com.rw.xingkong.curriculum.persenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumTagPersenter_MembersInjector
    implements MembersInjector<CurriculumTagPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public CurriculumTagPersenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(CurriculumTagPersenter instance) {
    // A null instance is rejected up front with a descriptive NullPointerException instead of
    // failing later at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so sharing depends on what it returns.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<CurriculumTagPersenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new CurriculumTagPersenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * Static form used without an injector object. It skips the null check and reads the provider
   * once per call.
   */
  public static void injectServiceFactory(
      CurriculumTagPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
