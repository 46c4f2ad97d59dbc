/*
 * Fills a fragment's `presenter` field from a Dagger provider: injectMembers does it through the
 * stored provider, and the static injectPresenter does the same with a provider passed in.
 */
package com.rw.xingkong.study.fragment;

import com.rw.xingkong.study.presenter.RankListFgtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListTabFgt_MembersInjector implements MembersInjector<RankListTabFgt> {
  public final Provider<RankListFgtPresenter> presenterProvider;

  public RankListTabFgt_MembersInjector(Provider<RankListFgtPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankListTabFgt> create(
      Provider<RankListFgtPresenter> presenterProvider) {
    return new RankListTabFgt_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankListTabFgt instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance has already thrown above; each call takes a value from the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RankListTabFgt instance,
      Provider<RankListFgtPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
