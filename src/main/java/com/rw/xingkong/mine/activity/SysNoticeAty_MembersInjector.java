/*
 * Assigns SysNoticeAty's presenter from a Provider. injectMembers throws NullPointerException for
 * a null activity before assigning; the static injectSysNoticePresenter makes the same assignment
 * without that check.
 */
package com.rw.xingkong.mine.activity;

import com.rw.xingkong.mine.presenter.SysNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysNoticeAty_MembersInjector implements MembersInjector<SysNoticeAty> {
  public final Provider<SysNoticePresenter> sysNoticePresenterProvider;

  public SysNoticeAty_MembersInjector(Provider<SysNoticePresenter> sysNoticePresenterProvider) {
    this.sysNoticePresenterProvider = sysNoticePresenterProvider;
  }

  public static MembersInjector<SysNoticeAty> create(
      Provider<SysNoticePresenter> sysNoticePresenterProvider) {
    return new SysNoticeAty_MembersInjector(sysNoticePresenterProvider);
  }

  @Override
  public void injectMembers(SysNoticeAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter must be set before SysNoticeAty.initView runs, since initView registers the
    // listener and requests the notices right away.
    instance.sysNoticePresenter = sysNoticePresenterProvider.get();
  }

  public static void injectSysNoticePresenter(SysNoticeAty instance,
      Provider<SysNoticePresenter> sysNoticePresenterProvider) {
    instance.sysNoticePresenter = sysNoticePresenterProvider.get();
  }
}
