/*
 * Dagger factory that builds a PushCardDiaryPresenter by calling its empty constructor and then
 * running the members injector on it. Each get() therefore returns a new presenter with
 * serviceFactory already set, and create wraps a given injector into a factory.
 */
package com.rw.xingkong.study.presenter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushCardDiaryPresenter_Factory implements Factory<PushCardDiaryPresenter> {
  public final MembersInjector<PushCardDiaryPresenter> pushCardDiaryPresenterMembersInjector;

  public PushCardDiaryPresenter_Factory(
      MembersInjector<PushCardDiaryPresenter> pushCardDiaryPresenterMembersInjector) {
    this.pushCardDiaryPresenterMembersInjector = pushCardDiaryPresenterMembersInjector;
  }

  @Override
  public PushCardDiaryPresenter get() {
    return MembersInjectors.injectMembers(
        pushCardDiaryPresenterMembersInjector, new PushCardDiaryPresenter());
  }

  public static Factory<PushCardDiaryPresenter> create(
      MembersInjector<PushCardDiaryPresenter> pushCardDiaryPresenterMembersInjector) {
    return new PushCardDiaryPresenter_Factory(pushCardDiaryPresenterMembersInjector);
  }
}
