/*
 * Supplies AboutOurPresenter instances for injection: each get call builds a new presenter with
 * the no-argument constructor, then runs the stored MembersInjector on it, so serviceFactory is
 * filled before the presenter is returned.
 */
package com.rw.xingkong.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutOurPresenter_Factory implements Factory<AboutOurPresenter> {
  public final MembersInjector<AboutOurPresenter> aboutOurPresenterMembersInjector;

  public AboutOurPresenter_Factory(MembersInjector<AboutOurPresenter> aboutOurPresenterMembersInjector) {
    this.aboutOurPresenterMembersInjector = aboutOurPresenterMembersInjector;
  }

  @Override
  public AboutOurPresenter get() {
    return MembersInjectors.injectMembers(aboutOurPresenterMembersInjector, new AboutOurPresenter());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<AboutOurPresenter> create(MembersInjector<AboutOurPresenter> aboutOurPresenterMembersInjector) {
    return new AboutOurPresenter_Factory(aboutOurPresenterMembersInjector);
  }
}
