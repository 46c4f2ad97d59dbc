/*
 * Sets the persenter field of a RankListAty from a Provider, either through injectMembers, which
 * rejects a null instance, or through the static injectPersenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.StudyRankPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnqualifiedStaticUsage")
public final class RankListAty_MembersInjector implements MembersInjector<RankListAty> {
  public final Provider<StudyRankPersenter> persenterProvider;

  public RankListAty_MembersInjector(Provider<StudyRankPersenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<RankListAty> create(
      Provider<StudyRankPersenter> persenterProvider) {
    return new RankListAty_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(RankListAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, and its scope decides whether the same presenter
    // comes back.
    instance.persenter = persenterProvider.get();
  }

  /**
   * Skips the null check that injectMembers makes, so a null instance fails on the field write.
   */
  public static void injectPersenter(RankListAty instance,
      Provider<StudyRankPersenter> persenterProvider) {
    instance.persenter = persenterProvider.get();
  }
}
