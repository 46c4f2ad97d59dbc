/*
 * Supplies LoginPersenter instances: get() builds a new presenter and passes it through the stored
 * members injector, which sets serviceFactory, before returning it.
 */
package com.rw.xingkong.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPersenter_Factory implements Factory<LoginPersenter> {
  public final MembersInjector<LoginPersenter> loginPersenterMembersInjector;

  public LoginPersenter_Factory(MembersInjector<LoginPersenter> loginPersenterMembersInjector) {
    this.loginPersenterMembersInjector = loginPersenterMembersInjector;
  }

  @Override
  public LoginPersenter get() {
    return MembersInjectors.injectMembers(loginPersenterMembersInjector, new LoginPersenter());
  }

  /**
   * Static entry point; it only wraps the given injector and does not check it for null.
   */
  public static Factory<LoginPersenter> create(
      MembersInjector<LoginPersenter> loginPersenterMembersInjector) {
    return new LoginPersenter_Factory(loginPersenterMembersInjector);
  }
}
