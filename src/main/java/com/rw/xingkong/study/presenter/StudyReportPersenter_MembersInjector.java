/*
 * Sets StudyReportPersenter's serviceFactory field from a Provider, either through an injector
 * built by create or through the static injectServiceFactory.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyReportPersenter_MembersInjector implements MembersInjector<StudyReportPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public StudyReportPersenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(StudyReportPersenter instance) {
    // A null instance fails early with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances share one ServiceFactory depends on
    // the provider's scope.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<StudyReportPersenter> create(Provider<ServiceFactory> serviceFactoryProvider) {
    return new StudyReportPersenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(StudyReportPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
