/*
 * Provides StudyReportPersenter instances to dependency injection. create stores the members
 * injector, and get hands a new presenter to it, so the presenter comes back with its injected
 * fields filled.
 */
package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Each get() builds a new StudyReportPersenter and passes it with the members injector through
 * MembersInjectors.injectMembers.
 */
public final class StudyReportPersenter_Factory implements Factory<StudyReportPersenter> {
  /**
   * This is the factory's only state, and get uses it for every new instance, so no presenter is
   * cached here.
   */
  public final MembersInjector<StudyReportPersenter> studyReportPersenterMembersInjector;

  public StudyReportPersenter_Factory(
      MembersInjector<StudyReportPersenter> studyReportPersenterMembersInjector) {
    this.studyReportPersenterMembersInjector = studyReportPersenterMembersInjector;
  }

  @Override
  public StudyReportPersenter get() {
    return MembersInjectors.injectMembers(studyReportPersenterMembersInjector, new StudyReportPersenter());
  }

  public static Factory<StudyReportPersenter> create(
      MembersInjector<StudyReportPersenter> studyReportPersenterMembersInjector) {
    return new StudyReportPersenter_Factory(studyReportPersenterMembersInjector);
  }
}
