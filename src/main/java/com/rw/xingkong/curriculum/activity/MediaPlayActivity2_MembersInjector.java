/*
 * Supplies a MediaPlayActivity2 with its MediaPersenter by copying a value from the held Provider
 * into the activity's persenter field. injectMembers rejects a null activity first, while the
 * static injectPersenter does the same assignment with no null check.
 */
package com.rw.xingkong.curriculum.activity;

import com.rw.xingkong.curriculum.persenter.MediaPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayActivity2_MembersInjector implements MembersInjector<MediaPlayActivity2> {
  public final Provider<MediaPersenter> persenterProvider;

  public MediaPlayActivity2_MembersInjector(Provider<MediaPersenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<MediaPlayActivity2> create(
      Provider<MediaPersenter> persenterProvider) {
    return new MediaPlayActivity2_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(MediaPlayActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // that provider is scoped.
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(MediaPlayActivity2 instance,
      Provider<MediaPersenter> persenterProvider) {
    instance.persenter = persenterProvider.get();
  }
}
