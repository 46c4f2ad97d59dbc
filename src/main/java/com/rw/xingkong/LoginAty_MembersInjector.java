/*
 * Supplies LoginAty's loginPersenter field from a Provider. injectMembers rejects a null activity,
 * while the static injectLoginPersenter sets the same field with no null check. Each call asks the
 * provider again, so whether activities share one presenter depends on the provider.
 */
package com.rw.xingkong;

import com.rw.xingkong.presenter.LoginPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAty_MembersInjector implements MembersInjector<LoginAty> {
  public final Provider<LoginPersenter> loginPersenterProvider;

  public LoginAty_MembersInjector(Provider<LoginPersenter> loginPersenterProvider) {
    this.loginPersenterProvider = loginPersenterProvider;
  }

  public static MembersInjector<LoginAty> create(Provider<LoginPersenter> loginPersenterProvider) {
    return new LoginAty_MembersInjector(loginPersenterProvider);
  }

  @Override
  public void injectMembers(LoginAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPersenter = loginPersenterProvider.get();
  }

  public static void injectLoginPersenter(LoginAty instance,
      Provider<LoginPersenter> loginPersenterProvider) {
    instance.loginPersenter = loginPersenterProvider.get();
  }
}
