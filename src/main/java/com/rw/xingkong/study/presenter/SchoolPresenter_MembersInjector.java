/*
 * Fills the serviceFactory field of a SchoolPresenter from a Provider. injectMembers throws
 * NullPointerException for a null instance and otherwise takes one value from the provider. The
 * static injectServiceFactory does the same assignment with a provider passed in, without the null
 * check.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolPresenter_MembersInjector
    implements MembersInjector<SchoolPresenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public SchoolPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(SchoolPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider lookup happens on every injection; sharing follows the provider's scope.
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<SchoolPresenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SchoolPresenter_MembersInjector(serviceFactoryProvider);
  }

  public static void injectServiceFactory(
      SchoolPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
