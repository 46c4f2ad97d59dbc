/*
 * Creates MainAtyPresenter objects: each get() builds a new one with the empty constructor and
 * returns it after the members injector has filled serviceFactory.
 */
package com.rw.xingkong.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainAtyPresenter_Factory implements Factory<MainAtyPresenter> {
  public final MembersInjector<MainAtyPresenter> mainAtyPresenterMembersInjector;

  public MainAtyPresenter_Factory(
      MembersInjector<MainAtyPresenter> mainAtyPresenterMembersInjector) {
    this.mainAtyPresenterMembersInjector = mainAtyPresenterMembersInjector;
  }

  @Override
  public MainAtyPresenter get() {
    // Injection runs after construction, so the field is still null inside the constructor.
    return MembersInjectors.injectMembers(
        mainAtyPresenterMembersInjector, new MainAtyPresenter());
  }

  public static Factory<MainAtyPresenter> create(
      MembersInjector<MainAtyPresenter> mainAtyPresenterMembersInjector) {
    return new MainAtyPresenter_Factory(mainAtyPresenterMembersInjector);
  }
}
