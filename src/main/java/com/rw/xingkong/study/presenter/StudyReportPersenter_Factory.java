package com.rw.xingkong.study.presenter;

import e.a.e_2;
import e.a.k_2;
import e.f_2;

/**
 * Each get() builds a new StudyReportPersenter and passes it with the members injector through
 * k_2.a. The result is then cast back.
 */
public final class StudyReportPersenter_Factory implements e_2<StudyReportPersenter> {
  public final f_2<StudyReportPersenter> studyReportPersenterMembersInjector;

  public StudyReportPersenter_Factory(
      f_2<StudyReportPersenter> studyReportPersenterMembersInjector) {
    this.studyReportPersenterMembersInjector = studyReportPersenterMembersInjector;
  }

  @Override
  public StudyReportPersenter get() {
    return (StudyReportPersenter) k_2.a(studyReportPersenterMembersInjector, new StudyReportPersenter());
  }

  public static e_2<StudyReportPersenter> create(
      f_2<StudyReportPersenter> studyReportPersenterMembersInjector) {
    return new StudyReportPersenter_Factory(studyReportPersenterMembersInjector);
  }
}
