/*
 * Sets StudyTipAty's presenter field from a Provider: injectMembers rejects a null activity and
 * then assigns studyTipPresenterProvider.get(). The static injectStudyTipPresenter makes the same
 * assignment without the null check, and create wraps a provider in a new injector.
 */
package com.rw.xingkong.mine.activity;

import com.rw.xingkong.mine.presenter.StudyTipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyTipAty_MembersInjector implements MembersInjector<StudyTipAty> {
  public final Provider<StudyTipPresenter> studyTipPresenterProvider;

  public StudyTipAty_MembersInjector(Provider<StudyTipPresenter> studyTipPresenterProvider) {
    this.studyTipPresenterProvider = studyTipPresenterProvider;
  }

  public static MembersInjector<StudyTipAty> create(
      Provider<StudyTipPresenter> studyTipPresenterProvider) {
    return new StudyTipAty_MembersInjector(studyTipPresenterProvider);
  }

  @Override
  public void injectMembers(StudyTipAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on every call, so each injection gets whatever the
    // provider returns at that moment.
    instance.studyTipPresenter = studyTipPresenterProvider.get();
  }

  public static void injectStudyTipPresenter(StudyTipAty instance,
      Provider<StudyTipPresenter> studyTipPresenterProvider) {
    instance.studyTipPresenter = studyTipPresenterProvider.get();
  }
}
