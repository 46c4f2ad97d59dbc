package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Builds a SharePresenter with its empty constructor, then runs the held members injector. Each
 * get() yields a new presenter with serviceFactory set.
 */
public final class SharePresenter_Factory implements Factory<SharePresenter> {
  public final MembersInjector<SharePresenter> sharePresenterMembersInjector;

  public SharePresenter_Factory(MembersInjector<SharePresenter> sharePresenterMembersInjector) {
    this.sharePresenterMembersInjector = sharePresenterMembersInjector;
  }

  @Override
  public SharePresenter get() {
    // Construction comes before injection, since serviceFactory is a field and not a constructor
    // argument.
    return MembersInjectors.injectMembers(
        sharePresenterMembersInjector, new SharePresenter());
  }

  public static Factory<SharePresenter> create(
      MembersInjector<SharePresenter> sharePresenterMembersInjector) {
    return new SharePresenter_Factory(sharePresenterMembersInjector);
  }
}
