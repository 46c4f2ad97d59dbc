/*
 * Builds a ScantronPresenter with its no-argument constructor and then passes it to the held
 * members injector. Each get() yields a new presenter whose serviceFactory field is set.
 */
package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class ScantronPresenter_Factory implements Factory<ScantronPresenter> {
  public final MembersInjector<ScantronPresenter> scantronPresenterMembersInjector;

  public ScantronPresenter_Factory(
      MembersInjector<ScantronPresenter> scantronPresenterMembersInjector) {
    this.scantronPresenterMembersInjector = scantronPresenterMembersInjector;
  }

  @Override
  public ScantronPresenter get() {
    // The instance must exist before injection, since the field cannot be supplied through the
    // empty constructor.
    return MembersInjectors.injectMembers(
        scantronPresenterMembersInjector, new ScantronPresenter());
  }

  public static Factory<ScantronPresenter> create(
      MembersInjector<ScantronPresenter> scantronPresenterMembersInjector) {
    return new ScantronPresenter_Factory(scantronPresenterMembersInjector);
  }
}
