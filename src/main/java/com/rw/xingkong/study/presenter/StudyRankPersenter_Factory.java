package com.rw.xingkong.study.presenter;

import e.a.e_2;
import e.a.k_2;
import e.f_2;

public final class StudyRankPersenter_Factory implements e_2<StudyRankPersenter> {
  public final f_2<StudyRankPersenter> studyRankPersenterMembersInjector;

  public StudyRankPersenter_Factory(
      f_2<StudyRankPersenter> studyRankPersenterMembersInjector) {
    this.studyRankPersenterMembersInjector = studyRankPersenterMembersInjector;
  }

  @Override
  public StudyRankPersenter get() {
    // Each get() returns a new StudyRankPersenter passed with the members injector through k_2.a.
    // This factory holds no instance between calls.
    return (StudyRankPersenter) k_2.a(studyRankPersenterMembersInjector, new StudyRankPersenter());
  }

  public static e_2<StudyRankPersenter> create(
      f_2<StudyRankPersenter> studyRankPersenterMembersInjector) {
    return new StudyRankPersenter_Factory(studyRankPersenterMembersInjector);
  }
}
