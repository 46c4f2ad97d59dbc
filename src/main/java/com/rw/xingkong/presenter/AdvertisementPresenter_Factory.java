/*
 * Builds AdvertisementPresenter instances: get() calls the no-argument constructor, then runs the
 * stored members injector so that the serviceFactory field is set before the presenter is
 * returned.
 */
package com.rw.xingkong.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdvertisementPresenter_Factory
    implements Factory<AdvertisementPresenter> {
  public final MembersInjector<AdvertisementPresenter>
      advertisementPresenterMembersInjector;

  public AdvertisementPresenter_Factory(
      MembersInjector<AdvertisementPresenter> advertisementPresenterMembersInjector) {
    this.advertisementPresenterMembersInjector =
        advertisementPresenterMembersInjector;
  }

  @Override
  public AdvertisementPresenter get() {
    // Each get() call returns a new presenter; injection happens after construction, so the
    // constructor cannot rely on serviceFactory.
    return MembersInjectors.injectMembers(
        advertisementPresenterMembersInjector, new AdvertisementPresenter());
  }

  public static Factory<AdvertisementPresenter> create(
      MembersInjector<AdvertisementPresenter> advertisementPresenterMembersInjector) {
    return new AdvertisementPresenter_Factory(advertisementPresenterMembersInjector);
  }
}
