/*
 * Creates ErrorQuestionListPresenter instances for Dagger. get asks the Gson provider for the
 * constructor argument, builds the presenter, and then runs the members injector to set
 * serviceFactory, so the presenter is complete before it is returned. create only wraps the two
 * objects it is given in a new factory.
 */
package com.rw.xingkong.study.presenter;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionListPresenter_Factory implements Factory<ErrorQuestionListPresenter> {
    public final MembersInjector<ErrorQuestionListPresenter> errorQuestionListPresenterMembersInjector;

    public final Provider<Gson> gsonProvider;

    public ErrorQuestionListPresenter_Factory(
            MembersInjector<ErrorQuestionListPresenter> errorQuestionListPresenterMembersInjector,
            Provider<Gson> gsonProvider) {
        this.errorQuestionListPresenterMembersInjector = errorQuestionListPresenterMembersInjector;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ErrorQuestionListPresenter get() {
        // Constructor injection comes first, so Gson is available at construction time, while
        // serviceFactory is set only afterwards by injectMembers.
        return MembersInjectors.injectMembers(
                errorQuestionListPresenterMembersInjector,
                new ErrorQuestionListPresenter(gsonProvider.get()));
    }

    public static Factory<ErrorQuestionListPresenter> create(
            MembersInjector<ErrorQuestionListPresenter> errorQuestionListPresenterMembersInjector,
            Provider<Gson> gsonProvider) {
        return new ErrorQuestionListPresenter_Factory(
                errorQuestionListPresenterMembersInjector, gsonProvider);
    }
}
