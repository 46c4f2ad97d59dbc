/*
 * Fills SchoolAty's presenter field from a Dagger Provider. Each injection calls get() once, so
 * whether the presenter is shared or new depends on how its binding is scoped.
 */
package com.rw.xingkong.study;

import com.rw.xingkong.study.presenter.SchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolAty_MembersInjector implements MembersInjector<SchoolAty> {
  public final Provider<SchoolPresenter> presenterProvider;

  public SchoolAty_MembersInjector(Provider<SchoolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchoolAty> create(Provider<SchoolPresenter> presenterProvider) {
    return new SchoolAty_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchoolAty instance) {
    // Rejects a null activity before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns the field without the null check that injectMembers does.
   */
  public static void injectPresenter(
      SchoolAty instance, Provider<SchoolPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
