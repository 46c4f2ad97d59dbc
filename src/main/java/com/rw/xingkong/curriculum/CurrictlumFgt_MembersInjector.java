/*
 * Fills the two @Inject presenter fields of CurrictlumFgt from the providers given to the
 * constructor or create. injectMembers rejects a null instance with a NullPointerException and
 * takes a new value from each provider on every call. The static inject methods set one field
 * each, without the null check.
 */
package com.rw.xingkong.curriculum;

import com.rw.xingkong.curriculum.persenter.CurriculumPersenter;
import com.rw.xingkong.presenter.AdvertisementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrictlumFgt_MembersInjector implements MembersInjector<CurrictlumFgt> {
  public final Provider<CurriculumPersenter> persenterProvider;

  public final Provider<AdvertisementPresenter> advertisementPresenterProvider;

  public CurrictlumFgt_MembersInjector(Provider<CurriculumPersenter> persenterProvider,
      Provider<AdvertisementPresenter> advertisementPresenterProvider) {
    this.persenterProvider = persenterProvider;
    this.advertisementPresenterProvider = advertisementPresenterProvider;
  }

  public static MembersInjector<CurrictlumFgt> create(
      Provider<CurriculumPersenter> persenterProvider,
      Provider<AdvertisementPresenter> advertisementPresenterProvider) {
    return new CurrictlumFgt_MembersInjector(persenterProvider, advertisementPresenterProvider);}

  @Override
  public void injectMembers(CurrictlumFgt instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.persenter = persenterProvider.get();
    instance.advertisementPresenter = advertisementPresenterProvider.get();
  }

  /**
   * Sets only persenter. A null instance fails on the field write, not with the message used
   * above.
   */
  public static void injectPersenter(CurrictlumFgt instance,
      Provider<CurriculumPersenter> persenterProvider) {
    instance.persenter = persenterProvider.get();}

  public static void injectAdvertisementPresenter(CurrictlumFgt instance,
      Provider<AdvertisementPresenter> advertisementPresenterProvider) {
    instance.advertisementPresenter = advertisementPresenterProvider.get();}
}
