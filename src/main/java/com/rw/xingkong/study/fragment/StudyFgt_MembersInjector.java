/*
 * Supplies StudyFgt's four @Inject presenter fields from Dagger providers. The constructor or
 * create stores one Provider per field, and injectMembers assigns each field from its provider's
 * get(). Whether a field receives a new or a shared presenter depends on how the provider is
 * bound. The static inject methods set one field each from a given provider.
 */
package com.rw.xingkong.study.fragment;

import com.rw.xingkong.presenter.AdvertisementPresenter;
import com.rw.xingkong.study.presenter.SharePresenter;
import com.rw.xingkong.study.presenter.StudyPresenter;
import com.rw.xingkong.study.presenter.StudyRankPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFgt_MembersInjector implements MembersInjector<StudyFgt> {
  public final Provider<StudyRankPersenter> persenterProvider;

  public final Provider<StudyPresenter> studyPresenterProvider;

  public final Provider<AdvertisementPresenter> advertisementPresenterProvider;

  public final Provider<SharePresenter> sharePresenterProvider;

  public StudyFgt_MembersInjector(Provider<StudyRankPersenter> persenterProvider,
      Provider<StudyPresenter> studyPresenterProvider,
      Provider<AdvertisementPresenter> advertisementPresenterProvider,
      Provider<SharePresenter> sharePresenterProvider) {
    this.persenterProvider = persenterProvider;
    this.studyPresenterProvider = studyPresenterProvider;
    this.advertisementPresenterProvider = advertisementPresenterProvider;
    this.sharePresenterProvider = sharePresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<StudyFgt> create(
      Provider<StudyRankPersenter> persenterProvider,
      Provider<StudyPresenter> studyPresenterProvider,
      Provider<AdvertisementPresenter> advertisementPresenterProvider,
      Provider<SharePresenter> sharePresenterProvider) {
    return new StudyFgt_MembersInjector(persenterProvider, studyPresenterProvider, advertisementPresenterProvider, sharePresenterProvider);
  }

  @Override
  public void injectMembers(StudyFgt instance) {
    // A null fragment is rejected with a NullPointerException before any provider is asked for an
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; a provider that throws leaves the later fields
    // unset.
    instance.persenter = persenterProvider.get();
    instance.studyPresenter = studyPresenterProvider.get();
    instance.advertisementPresenter = advertisementPresenterProvider.get();
    instance.sharePresenter = sharePresenterProvider.get();
  }

  /**
   * Sets only the ranking presenter, calling its provider once per call.
   */
  public static void injectPersenter(StudyFgt instance,
      Provider<StudyRankPersenter> persenterProvider) {
    instance.persenter = persenterProvider.get();
  }

  public static void injectStudyPresenter(StudyFgt instance,
      Provider<StudyPresenter> studyPresenterProvider) {
    instance.studyPresenter = studyPresenterProvider.get();
  }

  public static void injectAdvertisementPresenter(StudyFgt instance,
      Provider<AdvertisementPresenter> advertisementPresenterProvider) {
    instance.advertisementPresenter = advertisementPresenterProvider.get();
  }

  public static void injectSharePresenter(StudyFgt instance,
      Provider<SharePresenter> sharePresenterProvider) {
    instance.sharePresenter = sharePresenterProvider.get();
  }
}
