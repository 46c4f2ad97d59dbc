/*
 * Dagger members injector that sets StudyReportAty's persenter field from a Provider, through
 * injectMembers or through the static injectPersenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.StudyReportPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyReportAty_MembersInjector implements MembersInjector<StudyReportAty> {
  public final Provider<StudyReportPersenter> persenterProvider;

  public StudyReportAty_MembersInjector(Provider<StudyReportPersenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<StudyReportAty> create(
      Provider<StudyReportPersenter> persenterProvider) {
    return new StudyReportAty_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(StudyReportAty instance) {
    // A null activity fails with an explicit NullPointerException before the provider is asked for
    // a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(
      StudyReportAty instance, Provider<StudyReportPersenter> persenterProvider) {
    // Same assignment as injectMembers, but with no null check on the instance.
    instance.persenter = persenterProvider.get();
  }
}
