package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Each get() builds a new SignPresenter with its no-arg constructor and passes it with the members
 * injector through MembersInjectors.injectMembers.
 */
public final class SignPresenter_Factory implements Factory<SignPresenter> {
  public final MembersInjector<SignPresenter> signPresenterMembersInjector;

  public SignPresenter_Factory(MembersInjector<SignPresenter> signPresenterMembersInjector) {
    this.signPresenterMembersInjector = signPresenterMembersInjector;
  }

  @Override
  public SignPresenter get() {
    return MembersInjectors.injectMembers(signPresenterMembersInjector, new SignPresenter());
  }

  public static Factory<SignPresenter> create(MembersInjector<SignPresenter> signPresenterMembersInjector) {
    return new SignPresenter_Factory(signPresenterMembersInjector);
  }
}
