/*
 * Sets the about-us activity's presenter field from a Provider, taking a fresh get() result on
 * every injection.
 */
package com.rw.xingkong.mine.activity;

import com.rw.xingkong.mine.presenter.AboutOurPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutOurAty_MembersInjector implements MembersInjector<AboutOurAty> {
  public final Provider<AboutOurPresenter> aboutOurPresenterProvider;

  public AboutOurAty_MembersInjector(Provider<AboutOurPresenter> aboutOurPresenterProvider) {
    this.aboutOurPresenterProvider = aboutOurPresenterProvider;
  }

  public static MembersInjector<AboutOurAty> create(
      Provider<AboutOurPresenter> aboutOurPresenterProvider) {
    return new AboutOurAty_MembersInjector(aboutOurPresenterProvider);
  }

  @Override
  public void injectMembers(AboutOurAty instance) {
    // A null target fails fast with a NullPointerException instead of being injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutOurPresenter = aboutOurPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectAboutOurPresenter(AboutOurAty instance,
      Provider<AboutOurPresenter> aboutOurPresenterProvider) {
    instance.aboutOurPresenter = aboutOurPresenterProvider.get();
  }
}
