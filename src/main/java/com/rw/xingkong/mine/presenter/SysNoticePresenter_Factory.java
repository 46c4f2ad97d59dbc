/*
 * Supplies SysNoticePresenter instances: every get call builds a new presenter and runs the stored
 * MembersInjector on it, so serviceFactory is assigned before return; nothing is kept between
 * calls.
 */
package com.rw.xingkong.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SysNoticePresenter_Factory implements Factory<SysNoticePresenter> {
  public final MembersInjector<SysNoticePresenter> sysNoticePresenterMembersInjector;

  public SysNoticePresenter_Factory(MembersInjector<SysNoticePresenter> sysNoticePresenterMembersInjector) {
    this.sysNoticePresenterMembersInjector = sysNoticePresenterMembersInjector;
  }

  @Override
  public SysNoticePresenter get() {
    return MembersInjectors.injectMembers(sysNoticePresenterMembersInjector, new SysNoticePresenter());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<SysNoticePresenter> create(MembersInjector<SysNoticePresenter> sysNoticePresenterMembersInjector) {
    return new SysNoticePresenter_Factory(sysNoticePresenterMembersInjector);
  }
}
