/*
 * Dagger members injector that sets TestAnAty's persenter field from a Provider, through
 * injectMembers or through the static injectPersenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.CishijiangpingPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestAnAty_MembersInjector implements MembersInjector<TestAnAty> {
  public final Provider<CishijiangpingPersenter> persenterProvider;

  public TestAnAty_MembersInjector(Provider<CishijiangpingPersenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<TestAnAty> create(
      Provider<CishijiangpingPersenter> persenterProvider) {
    return new TestAnAty_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(TestAnAty instance) {
    // A null activity fails with an explicit NullPointerException before the provider is asked for
    // a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(
      TestAnAty instance, Provider<CishijiangpingPersenter> persenterProvider) {
    // Same assignment as injectMembers, but with no null check on the instance.
    instance.persenter = persenterProvider.get();
  }
}
