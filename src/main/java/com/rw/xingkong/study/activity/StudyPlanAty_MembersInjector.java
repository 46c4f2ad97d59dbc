/*
 * Dagger members injector that sets StudyPlanAty's persenter field from a Provider, either through
 * injectMembers or through the static injectPersenter.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.StudyPlanPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanAty_MembersInjector implements MembersInjector<StudyPlanAty> {
  public final Provider<StudyPlanPersenter> persenterProvider;

  public StudyPlanAty_MembersInjector(Provider<StudyPlanPersenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<StudyPlanAty> create(
      Provider<StudyPlanPersenter> persenterProvider) {
    return new StudyPlanAty_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(StudyPlanAty instance) {
    // A null activity fails with an explicit NullPointerException before the provider is asked for
    // a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(
      StudyPlanAty instance, Provider<StudyPlanPersenter> persenterProvider) {
    // Same assignment as injectMembers, without the null check.
    instance.persenter = persenterProvider.get();
  }
}
