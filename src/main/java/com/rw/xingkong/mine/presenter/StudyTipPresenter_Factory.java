/*
 * Supplies StudyTipPresenter instances: each get call creates a fresh presenter, passes it through
 * the stored MembersInjector to set serviceFactory, and returns it without keeping a reference.
 */
package com.rw.xingkong.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudyTipPresenter_Factory implements Factory<StudyTipPresenter> {
  public final MembersInjector<StudyTipPresenter> studyTipPresenterMembersInjector;

  public StudyTipPresenter_Factory(MembersInjector<StudyTipPresenter> studyTipPresenterMembersInjector) {
    this.studyTipPresenterMembersInjector = studyTipPresenterMembersInjector;
  }

  @Override
  public StudyTipPresenter get() {
    return MembersInjectors.injectMembers(studyTipPresenterMembersInjector, new StudyTipPresenter());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<StudyTipPresenter> create(MembersInjector<StudyTipPresenter> studyTipPresenterMembersInjector) {
    return new StudyTipPresenter_Factory(studyTipPresenterMembersInjector);
  }
}
