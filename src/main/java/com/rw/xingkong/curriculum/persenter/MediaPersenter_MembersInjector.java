/*
 * Dagger members injector that sets MediaPersenter's serviceFactory field from a provider once the
 * instance exists. The factory calls it right after construction, and it rejects a null instance.
 */
package com.rw.xingkong.curriculum.persenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPersenter_MembersInjector implements MembersInjector<MediaPersenter> {
  public final Provider<ServiceFactory> serviceFactoryProvider;

  public MediaPersenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public void injectMembers(MediaPersenter instance) {
    // Null is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceFactory = serviceFactoryProvider.get();
  }

  public static MembersInjector<MediaPersenter> create(
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new MediaPersenter_MembersInjector(serviceFactoryProvider);
  }

  /**
   * Static form of the same assignment; unlike injectMembers it has no null check on the instance.
   */
  public static void injectServiceFactory(
      MediaPersenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
    instance.serviceFactory = serviceFactoryProvider.get();
  }
}
