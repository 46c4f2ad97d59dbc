/*
 * Fills a fragment's `persenter` field from a Dagger provider: injectMembers does it for a given
 * fragment through the stored provider, and the static injectPersenter does the same with a
 * provider passed in.
 */
package com.rw.xingkong.study.fragment;

import com.rw.xingkong.study.presenter.PushCardDiaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchCardDiaryFragment_MembersInjector implements MembersInjector<PunchCardDiaryFragment> {
  public final Provider<PushCardDiaryPresenter> persenterProvider;

  public PunchCardDiaryFragment_MembersInjector(Provider<PushCardDiaryPresenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<PunchCardDiaryFragment> create(Provider<PushCardDiaryPresenter> persenterProvider) {
    return new PunchCardDiaryFragment_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(PunchCardDiaryFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call; whether it is a new presenter depends on the
    // provider.
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(PunchCardDiaryFragment instance,
      Provider<PushCardDiaryPresenter> persenterProvider) {
    instance.persenter = persenterProvider.get();
  }
}
