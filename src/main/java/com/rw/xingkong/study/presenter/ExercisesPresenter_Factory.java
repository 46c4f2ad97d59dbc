/*
 * Creates ExercisesPresenter instances for Dagger. get takes Gson and Context from their
 * providers, passes them to the constructor in that order, and then runs the members injector to
 * set serviceFactory before returning. create only stores the injector and both providers in a new
 * factory, and every get builds a new presenter.
 */
package com.rw.xingkong.study.presenter;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisesPresenter_Factory implements Factory<ExercisesPresenter> {
    public final MembersInjector<ExercisesPresenter> exercisesPresenterMembersInjector;

    public final Provider<Gson> gsonProvider;

    public final Provider<Context> contextProvider;

    public ExercisesPresenter_Factory(
            MembersInjector<ExercisesPresenter> exercisesPresenterMembersInjector,
            Provider<Gson> gsonProvider,
            Provider<Context> contextProvider) {
        this.exercisesPresenterMembersInjector = exercisesPresenterMembersInjector;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ExercisesPresenter get() {
        // Member injection has to follow construction, because the field it sets belongs to the
        // object that was just built.
        return MembersInjectors.injectMembers(
                exercisesPresenterMembersInjector,
                new ExercisesPresenter(gsonProvider.get(), contextProvider.get()));
    }

    public static Factory<ExercisesPresenter> create(
            MembersInjector<ExercisesPresenter> exercisesPresenterMembersInjector,
            Provider<Gson> gsonProvider,
            Provider<Context> contextProvider) {
        return new ExercisesPresenter_Factory(
                exercisesPresenterMembersInjector, gsonProvider, contextProvider);
    }
}
