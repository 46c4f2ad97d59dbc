package com.rw.xingkong.study.presenter;

import e.a.e_2;
import e.a.k_2;
import e.f_2;

/**
 * Each get() returns a new StudyPresenter passed with the members injector through k_2.a. The
 * result is then cast back.
 */
public final class StudyPresenter_Factory implements e_2<StudyPresenter> {
  public final f_2<StudyPresenter> studyPresenterMembersInjector;

  public StudyPresenter_Factory(f_2<StudyPresenter> studyPresenterMembersInjector) {
    this.studyPresenterMembersInjector = studyPresenterMembersInjector;
  }

  @Override
  public StudyPresenter get() {
    return (StudyPresenter)
        k_2.a(studyPresenterMembersInjector, new StudyPresenter());
  }

  public static e_2<StudyPresenter> create(f_2<StudyPresenter> studyPresenterMembersInjector) {
    return new StudyPresenter_Factory(studyPresenterMembersInjector);
  }
}
