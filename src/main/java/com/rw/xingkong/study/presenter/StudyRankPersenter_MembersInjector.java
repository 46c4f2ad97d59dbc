/*
 * Supplies a StudyRankPersenter's serviceFactory from a provider. This goes either via
 * injectMembers, which rejects a null target with a NullPointerException, or via the static
 * injectServiceFactory.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRankPersenter_MembersInjector implements MembersInjector<StudyRankPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public StudyRankPersenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(StudyRankPersenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only serviceFactory is injected, so the presenter's listener and isAty flag are left for the
    // caller to set.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<StudyRankPersenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new StudyRankPersenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * There is no null guard here, so the field write itself throws for a null instance.
   */
  public static void injectServiceFactory(StudyRankPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
