/*
 * Sets ToFriendsAty's studyPresenter from a Provider. create wraps a provider, injectMembers
 * rejects a null activity and then assigns, and the static injectStudyPresenter assigns without
 * the null check.
 */
package com.rw.xingkong.mine.activity;

import com.rw.xingkong.study.presenter.StudyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToFriendsAty_MembersInjector implements MembersInjector<ToFriendsAty> {
  public final Provider<StudyPresenter> studyPresenterProvider;

  public ToFriendsAty_MembersInjector(Provider<StudyPresenter> studyPresenterProvider) {
    this.studyPresenterProvider = studyPresenterProvider;
  }

  public static MembersInjector<ToFriendsAty> create(
      Provider<StudyPresenter> studyPresenterProvider) {
    return new ToFriendsAty_MembersInjector(studyPresenterProvider);
  }

  @Override
  public void injectMembers(ToFriendsAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ToFriendsAty uses this presenter in initView and initListener, so the assignment must happen
    // before those run.
    instance.studyPresenter = studyPresenterProvider.get();
  }

  public static void injectStudyPresenter(ToFriendsAty instance,
      Provider<StudyPresenter> studyPresenterProvider) {
    instance.studyPresenter = studyPresenterProvider.get();
  }
}
