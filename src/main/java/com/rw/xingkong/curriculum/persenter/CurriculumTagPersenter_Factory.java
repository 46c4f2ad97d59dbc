/*
 * Dagger factory for CurriculumTagPersenter. get creates the presenter with its no-argument
 * constructor and runs the stored members injector on it, so serviceFactory is set before the
 * presenter is returned.
 */
package com.rw.xingkong.curriculum.persenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class CurriculumTagPersenter_Factory
    implements Factory<CurriculumTagPersenter> {
  public final MembersInjector<CurriculumTagPersenter> curriculumTagPersenterMembersInjector;

  public CurriculumTagPersenter_Factory(
      MembersInjector<CurriculumTagPersenter> curriculumTagPersenterMembersInjector) {
    this.curriculumTagPersenterMembersInjector = curriculumTagPersenterMembersInjector;
  }

  /**
   * A new presenter is built on every call. create only wraps the given injector and builds no
   * presenter itself.
   */
  @Override
  public CurriculumTagPersenter get() {
    return MembersInjectors.injectMembers(
        curriculumTagPersenterMembersInjector, new CurriculumTagPersenter());
  }

  public static Factory<CurriculumTagPersenter> create(
      MembersInjector<CurriculumTagPersenter> curriculumTagPersenterMembersInjector) {
    return new CurriculumTagPersenter_Factory(curriculumTagPersenterMembersInjector);
  }
}
