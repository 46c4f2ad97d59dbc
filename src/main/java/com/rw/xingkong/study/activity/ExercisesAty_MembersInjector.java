/*
 * Dagger MembersInjector for ExercisesAty: it holds a Provider of ExercisesPresenter and writes
 * provider.get() into the activity's injected exercisesPresenter field. create wraps a provider in
 * a new injector, and injectMembers or the static injectExercisesPresenter perform the assignment.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.ExercisesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisesAty_MembersInjector implements MembersInjector<ExercisesAty> {
    public final Provider<ExercisesPresenter> exercisesPresenterProvider;

    public ExercisesAty_MembersInjector(Provider<ExercisesPresenter> exercisesPresenterProvider) {
        this.exercisesPresenterProvider = exercisesPresenterProvider;
    }

    public static MembersInjector<ExercisesAty> create(Provider<ExercisesPresenter> exercisesPresenterProvider) {
        return new ExercisesAty_MembersInjector(exercisesPresenterProvider);
    }

    @Override
    public void injectMembers(ExercisesAty instance) {
        // A null target is rejected with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.exercisesPresenter = exercisesPresenterProvider.get();
        }
    }

    /**
     * Static form without the null check; a null instance fails with a NullPointerException when
     * the field is written.
     */
    public static void injectExercisesPresenter(ExercisesAty instance, Provider<ExercisesPresenter> exercisesPresenterProvider) {
        instance.exercisesPresenter = exercisesPresenterProvider.get();
    }
}
