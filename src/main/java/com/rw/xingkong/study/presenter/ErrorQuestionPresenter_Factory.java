/*
 * Supplies ErrorQuestionPresenter instances for Dagger. get takes Gson from its provider for the
 * constructor and then applies the members injector, which sets serviceFactory, so every returned
 * presenter is fully set up. The static create only bundles the given injector and provider into a
 * new factory.
 */
package com.rw.xingkong.study.presenter;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionPresenter_Factory implements Factory<ErrorQuestionPresenter> {
    public final MembersInjector<ErrorQuestionPresenter> errorQuestionPresenterMembersInjector;

    public final Provider<Gson> gsonProvider;

    public ErrorQuestionPresenter_Factory(
            MembersInjector<ErrorQuestionPresenter> errorQuestionPresenterMembersInjector,
            Provider<Gson> gsonProvider) {
        this.errorQuestionPresenterMembersInjector = errorQuestionPresenterMembersInjector;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ErrorQuestionPresenter get() {
        // Every get builds a new presenter and asks the Gson provider again.
        return MembersInjectors.injectMembers(
                errorQuestionPresenterMembersInjector,
                new ErrorQuestionPresenter(gsonProvider.get()));
    }

    public static Factory<ErrorQuestionPresenter> create(
            MembersInjector<ErrorQuestionPresenter> errorQuestionPresenterMembersInjector,
            Provider<Gson> gsonProvider) {
        return new ErrorQuestionPresenter_Factory(
                errorQuestionPresenterMembersInjector, gsonProvider);
    }
}
