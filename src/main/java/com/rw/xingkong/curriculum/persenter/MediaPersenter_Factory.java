/*
 * Dagger factory that builds a MediaPersenter with a Context and Gson from its providers, then
 * runs the members injector on it so that serviceFactory is filled before the instance is
 * returned.
 */
package com.rw.xingkong.curriculum.persenter;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MediaPersenter_Factory implements Factory<MediaPersenter> {
  public final MembersInjector<MediaPersenter> mediaPersenterMembersInjector;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public MediaPersenter_Factory(
      MembersInjector<MediaPersenter> mediaPersenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.mediaPersenterMembersInjector = mediaPersenterMembersInjector;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MediaPersenter get() {
    // Construction comes before injection, so serviceFactory is set only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(
        mediaPersenterMembersInjector,
        new MediaPersenter(contextProvider.get(), gsonProvider.get()));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory, without calling any of
   * the providers yet.
   */
  public static Factory<MediaPersenter> create(
      MembersInjector<MediaPersenter> mediaPersenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new MediaPersenter_Factory(mediaPersenterMembersInjector, contextProvider, gsonProvider);
  }
}
