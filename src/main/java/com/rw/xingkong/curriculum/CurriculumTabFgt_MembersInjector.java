/*
 * Injects the single @Inject field of CurriculumTabFgt, persenter, from its provider.
 * injectMembers throws a NullPointerException for a null fragment and takes a new value from the
 * provider on each call. injectPersenter sets the same field without the null check.
 */
package com.rw.xingkong.curriculum;

import com.rw.xingkong.curriculum.persenter.CurriculumTagPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumTabFgt_MembersInjector implements MembersInjector<CurriculumTabFgt> {
  public final Provider<CurriculumTagPersenter> persenterProvider;

  public CurriculumTabFgt_MembersInjector(Provider<CurriculumTagPersenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<CurriculumTabFgt> create(
      Provider<CurriculumTagPersenter> persenterProvider) {
    return new CurriculumTabFgt_MembersInjector(persenterProvider);}

  @Override
  public void injectMembers(CurriculumTabFgt instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(CurriculumTabFgt instance,
      Provider<CurriculumTagPersenter> persenterProvider) {
    instance.persenter = persenterProvider.get();}
}
