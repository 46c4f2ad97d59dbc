/*
 * Sets the scantronPresenter field of a ScantronActivity from a Provider, either through
 * injectMembers, which rejects a null instance, or through the static injectScantronPresenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.ScantronPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnqualifiedStaticUsage")
public final class ScantronActivity_MembersInjector
    implements MembersInjector<ScantronActivity> {
  public final Provider<ScantronPresenter> scantronPresenterProvider;

  public ScantronActivity_MembersInjector(
      Provider<ScantronPresenter> scantronPresenterProvider) {
    this.scantronPresenterProvider = scantronPresenterProvider;
  }

  public static MembersInjector<ScantronActivity> create(
      Provider<ScantronPresenter> scantronPresenterProvider) {
    return new ScantronActivity_MembersInjector(scantronPresenterProvider);
  }

  @Override
  public void injectMembers(ScantronActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so the provider's scope decides whether
    // activities share one presenter.
    instance.scantronPresenter = scantronPresenterProvider.get();
  }

  /**
   * Makes no null check, so a null instance fails with a NullPointerException on the field write.
   */
  public static void injectScantronPresenter(ScantronActivity instance,
      Provider<ScantronPresenter> scantronPresenterProvider) {
    instance.scantronPresenter = scantronPresenterProvider.get();
  }
}
