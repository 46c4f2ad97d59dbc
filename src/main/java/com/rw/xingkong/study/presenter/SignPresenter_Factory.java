package com.rw.xingkong.study.presenter;

import e.a.e_2;
import e.a.k_2;
import e.f_2;

/**
 * Each get() builds a new SignPresenter with its no-arg constructor and passes it with the members
 * injector through k_2.a. The result is then cast back.
 */
public final class SignPresenter_Factory implements e_2<SignPresenter> {
  public final f_2<SignPresenter> signPresenterMembersInjector;

  public SignPresenter_Factory(f_2<SignPresenter> signPresenterMembersInjector) {
    this.signPresenterMembersInjector = signPresenterMembersInjector;
  }

  @Override
  public SignPresenter get() {
    return (SignPresenter)
        k_2.a(signPresenterMembersInjector, new SignPresenter());
  }

  public static e_2<SignPresenter> create(f_2<SignPresenter> signPresenterMembersInjector) {
    return new SignPresenter_Factory(signPresenterMembersInjector);
  }
}
