package com.rw.xingkong.mine;

import com.rw.xingkong.study.presenter.SharePresenter;
import com.rw.xingkong.study.presenter.StudyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MineFragent's three presenter fields from providers.
 */
public final class MineFragent_MembersInjector implements MembersInjector<MineFragent> {
  public final Provider<SharePresenter> sharePresenterProvider;

  public final Provider<StudyPresenter> studyPresenterProvider;

  public final Provider<MinePresenter> minePresenterProvider;

  public MineFragent_MembersInjector(
      Provider<SharePresenter> sharePresenterProvider,
      Provider<StudyPresenter> studyPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    this.sharePresenterProvider = sharePresenterProvider;
    this.studyPresenterProvider = studyPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineFragent> create(
      Provider<SharePresenter> sharePresenterProvider,
      Provider<StudyPresenter> studyPresenterProvider,
      Provider<MinePresenter> minePresenterProvider) {
    return new MineFragent_MembersInjector(
        sharePresenterProvider,
        studyPresenterProvider,
        minePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragent instance) {
    // A null target fails at once instead of leaving the fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether fragments share a presenter depends on
    // how the provider is bound.
    instance.sharePresenter = sharePresenterProvider.get();
    instance.studyPresenter = studyPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
  }

  /**
   * These static setters inject one presenter field at a time, independently of injectMembers.
   */
  public static void injectSharePresenter(
      MineFragent instance, Provider<SharePresenter> sharePresenterProvider) {
    instance.sharePresenter = sharePresenterProvider.get();
  }

  public static void injectStudyPresenter(
      MineFragent instance, Provider<StudyPresenter> studyPresenterProvider) {
    instance.studyPresenter = studyPresenterProvider.get();
  }

  public static void injectMinePresenter(
      MineFragent instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
