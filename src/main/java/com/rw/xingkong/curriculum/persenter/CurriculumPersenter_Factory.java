/*
 * Dagger factory that builds a CurriculumPersenter with its no-argument constructor and then runs
 * the members injector on it, so serviceFactory is filled before the presenter is returned.
 */
package com.rw.xingkong.curriculum.persenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class CurriculumPersenter_Factory implements Factory<CurriculumPersenter> {
  public final MembersInjector<CurriculumPersenter> curriculumPersenterMembersInjector;

  public CurriculumPersenter_Factory(MembersInjector<CurriculumPersenter> curriculumPersenterMembersInjector) {
    this.curriculumPersenterMembersInjector = curriculumPersenterMembersInjector;
  }

  /**
   * Each call returns a new presenter, and nothing is cached here. create only wraps the injector
   * and builds no presenter.
   */
  @Override
  public CurriculumPersenter get() {
    return MembersInjectors.injectMembers(
        curriculumPersenterMembersInjector, new CurriculumPersenter());
  }

  public static Factory<CurriculumPersenter> create(MembersInjector<CurriculumPersenter> curriculumPersenterMembersInjector) {
    return new CurriculumPersenter_Factory(curriculumPersenterMembersInjector);
  }
}
