package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class StudyRankPersenter_Factory implements Factory<StudyRankPersenter> {
  public final MembersInjector<StudyRankPersenter> studyRankPersenterMembersInjector;

  public StudyRankPersenter_Factory(
      MembersInjector<StudyRankPersenter> studyRankPersenterMembersInjector) {
    this.studyRankPersenterMembersInjector = studyRankPersenterMembersInjector;
  }

  @Override
  public StudyRankPersenter get() {
    // Each get() returns a new StudyRankPersenter passed with the members injector through
    // MembersInjectors.injectMembers. This factory holds no instance between calls.
    return MembersInjectors.injectMembers(studyRankPersenterMembersInjector, new StudyRankPersenter());
  }

  public static Factory<StudyRankPersenter> create(
      MembersInjector<StudyRankPersenter> studyRankPersenterMembersInjector) {
    return new StudyRankPersenter_Factory(studyRankPersenterMembersInjector);
  }
}
