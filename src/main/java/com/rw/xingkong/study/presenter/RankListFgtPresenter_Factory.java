/*
 * Builds a RankListFgtPresenter with its no-argument constructor, then runs the held members
 * injector on it. Each get() therefore returns a new presenter with its serviceFactory field
 * filled in.
 */
package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class RankListFgtPresenter_Factory implements Factory<RankListFgtPresenter> {
  public final MembersInjector<RankListFgtPresenter> rankListFgtPresenterMembersInjector;

  public RankListFgtPresenter_Factory(
      MembersInjector<RankListFgtPresenter> rankListFgtPresenterMembersInjector) {
    this.rankListFgtPresenterMembersInjector = rankListFgtPresenterMembersInjector;
  }

  @Override
  public RankListFgtPresenter get() {
    // Construction comes first and injection second, because the constructor takes no
    // ServiceFactory and the field can only be set afterwards.
    return MembersInjectors.injectMembers(
        rankListFgtPresenterMembersInjector, new RankListFgtPresenter());
  }

  public static Factory<RankListFgtPresenter> create(
      MembersInjector<RankListFgtPresenter> rankListFgtPresenterMembersInjector) {
    return new RankListFgtPresenter_Factory(rankListFgtPresenterMembersInjector);
  }
}
