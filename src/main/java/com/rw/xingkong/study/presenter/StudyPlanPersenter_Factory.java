package com.rw.xingkong.study.presenter;

import e.a.e_2;
import e.a.k_2;
import e.f_2;

/**
 * Each get() returns a new StudyPlanPersenter passed with the members injector through k_2.a. This
 * factory holds no instance between calls.
 */
public final class StudyPlanPersenter_Factory implements e_2<StudyPlanPersenter> {
  public final f_2<StudyPlanPersenter> studyPlanPersenterMembersInjector;

  public StudyPlanPersenter_Factory(
      f_2<StudyPlanPersenter> studyPlanPersenterMembersInjector) {
    this.studyPlanPersenterMembersInjector = studyPlanPersenterMembersInjector;
  }

  @Override
  public StudyPlanPersenter get() {
    return (StudyPlanPersenter) k_2.a(studyPlanPersenterMembersInjector, new StudyPlanPersenter());
  }

  public static e_2<StudyPlanPersenter> create(
      f_2<StudyPlanPersenter> studyPlanPersenterMembersInjector) {
    return new StudyPlanPersenter_Factory(studyPlanPersenterMembersInjector);
  }
}
