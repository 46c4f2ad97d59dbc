/*
 * Fills a SignFragment's `presenter` field from a Dagger provider: injectMembers does it through
 * the stored provider, and the static injectPresenter does the same with a provider passed in.
 */
package com.rw.xingkong.study.fragment;

import com.rw.xingkong.study.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignFragment_MembersInjector implements MembersInjector<SignFragment> {
  public final Provider<SignPresenter> presenterProvider;

  public SignFragment_MembersInjector(Provider<SignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignFragment> create(Provider<SignPresenter> presenterProvider) {
    return new SignFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs only after the null check; each call takes a value from the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SignFragment instance,
      Provider<SignPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
