/*
 * Gives each MediaPlayActivity a MediaPersenter by assigning the Provider's value to its persenter
 * field. injectMembers rejects a null activity; the static injectPersenter makes the same
 * assignment without that check.
 */
package com.rw.xingkong.curriculum.activity;

import com.rw.xingkong.curriculum.persenter.MediaPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayActivity_MembersInjector implements MembersInjector<MediaPlayActivity> {
  public final Provider<MediaPersenter> persenterProvider;

  public MediaPlayActivity_MembersInjector(Provider<MediaPersenter> persenterProvider) {
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<MediaPlayActivity> create(
      Provider<MediaPersenter> persenterProvider) {
    return new MediaPlayActivity_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(MediaPlayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so repeated injections may or may not reuse one presenter,
    // depending on the provider.
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(MediaPlayActivity instance,
      Provider<MediaPersenter> persenterProvider) {
    instance.persenter = persenterProvider.get();
  }
}
