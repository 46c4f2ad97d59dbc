/*
 * Builds a SchoolPresenter with its empty constructor, then runs the held members injector on it.
 * Each get() returns a fresh presenter with serviceFactory set.
 */
package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class SchoolPresenter_Factory implements Factory<SchoolPresenter> {
  public final MembersInjector<SchoolPresenter> schoolPresenterMembersInjector;

  public SchoolPresenter_Factory(
      MembersInjector<SchoolPresenter> schoolPresenterMembersInjector) {
    this.schoolPresenterMembersInjector = schoolPresenterMembersInjector;
  }

  @Override
  public SchoolPresenter get() {
    // Creates first, injects second, since serviceFactory is a field and not a constructor
    // argument.
    return MembersInjectors.injectMembers(
        schoolPresenterMembersInjector, new SchoolPresenter());
  }

  public static Factory<SchoolPresenter> create(
      MembersInjector<SchoolPresenter> schoolPresenterMembersInjector) {
    return new SchoolPresenter_Factory(schoolPresenterMembersInjector);
  }
}
