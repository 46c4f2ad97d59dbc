/*
 * Supplies StudyPresenter instances for dependency injection. create wraps a members injector, and
 * get pairs a fresh presenter with it, so injected fields are filled before the instance is
 * returned.
 */
package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Each get() returns a new StudyPresenter passed with the members injector through
 * MembersInjectors.injectMembers.
 */
public final class StudyPresenter_Factory implements Factory<StudyPresenter> {
  public final MembersInjector<StudyPresenter> studyPresenterMembersInjector;

  public StudyPresenter_Factory(MembersInjector<StudyPresenter> studyPresenterMembersInjector) {
    this.studyPresenterMembersInjector = studyPresenterMembersInjector;
  }

  @Override
  public StudyPresenter get() {
    return MembersInjectors.injectMembers(studyPresenterMembersInjector, new StudyPresenter());
  }

  /**
   * Static counterpart to the constructor, returning the factory under its Factory interface.
   */
  public static Factory<StudyPresenter> create(MembersInjector<StudyPresenter> studyPresenterMembersInjector) {
    return new StudyPresenter_Factory(studyPresenterMembersInjector);
  }
}
