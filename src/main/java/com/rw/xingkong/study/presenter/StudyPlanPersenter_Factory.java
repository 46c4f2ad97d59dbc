package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Each get() returns a new StudyPlanPersenter passed with the members injector through
 * MembersInjectors.injectMembers. This factory holds no instance between calls.
 */
public final class StudyPlanPersenter_Factory implements Factory<StudyPlanPersenter> {
  public final MembersInjector<StudyPlanPersenter> studyPlanPersenterMembersInjector;

  public StudyPlanPersenter_Factory(
      MembersInjector<StudyPlanPersenter> studyPlanPersenterMembersInjector) {
    this.studyPlanPersenterMembersInjector = studyPlanPersenterMembersInjector;
  }

  @Override
  public StudyPlanPersenter get() {
    return MembersInjectors.injectMembers(studyPlanPersenterMembersInjector, new StudyPlanPersenter());
  }

  public static Factory<StudyPlanPersenter> create(
      MembersInjector<StudyPlanPersenter> studyPlanPersenterMembersInjector) {
    return new StudyPlanPersenter_Factory(studyPlanPersenterMembersInjector);
  }
}
