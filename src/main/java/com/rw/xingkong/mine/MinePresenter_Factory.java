package com.rw.xingkong.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  public final MembersInjector<MinePresenter> minePresenterMembersInjector;

  public MinePresenter_Factory(MembersInjector<MinePresenter> minePresenterMembersInjector) {
    this.minePresenterMembersInjector = minePresenterMembersInjector;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector, new MinePresenter());
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector) {
    return new MinePresenter_Factory(minePresenterMembersInjector);
  }
}
