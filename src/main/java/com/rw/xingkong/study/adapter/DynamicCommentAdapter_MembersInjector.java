/*
 * Supplies DynamicCommentAdapter's presenter field through Dagger. create wraps a presenter
 * provider, and injectMembers rejects a null adapter and then takes a presenter from that
 * provider. injectPersenter does the same assignment statically, without the null check. Each call
 * asks the provider again, so whether adapters share one presenter depends on how the provider is
 * scoped.
 */
package com.rw.xingkong.study.adapter;

import com.rw.xingkong.study.presenter.PushCardDiaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCommentAdapter_MembersInjector implements MembersInjector<DynamicCommentAdapter> {
  public final Provider<PushCardDiaryPresenter> persenterProvider;

  public DynamicCommentAdapter_MembersInjector(
      Provider<PushCardDiaryPresenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<DynamicCommentAdapter> create(
      Provider<PushCardDiaryPresenter> persenterProvider) {
    return new DynamicCommentAdapter_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(DynamicCommentAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(DynamicCommentAdapter instance,
      Provider<PushCardDiaryPresenter> persenterProvider) {
    instance.persenter = persenterProvider.get();
  }
}
