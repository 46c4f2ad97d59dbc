/*
 * Fills DatabaseActivity's presenter field from a Dagger Provider. create and the constructor hold
 * the provider. injectMembers rejects a null activity and assigns whatever the provider returns on
 * that call, and injectDatabasePresenter makes the same assignment without the null check.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.DatabasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseActivity_MembersInjector implements MembersInjector<DatabaseActivity> {
  /**
   * Asked once per injection, so whether activities share a presenter depends on the provider's
   * scope.
   */
  public final Provider<DatabasePresenter> databasePresenterProvider;

  public DatabaseActivity_MembersInjector(Provider<DatabasePresenter> databasePresenterProvider) {
    this.databasePresenterProvider = databasePresenterProvider;
  }

  public static MembersInjector<DatabaseActivity> create(
      Provider<DatabasePresenter> databasePresenterProvider) {
    return new DatabaseActivity_MembersInjector(databasePresenterProvider);
  }

  @Override
  public void injectMembers(DatabaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databasePresenter = databasePresenterProvider.get();
  }

  public static void injectDatabasePresenter(DatabaseActivity instance,
      Provider<DatabasePresenter> databasePresenterProvider) {
    instance.databasePresenter = databasePresenterProvider.get();
  }
}
