/*
 * Sets StartActivity's two presenter fields, persenter and startPresenter, from separate Dagger
 * Providers. injectMembers rejects a null activity with NullPointerException and then fills both
 * fields in that order. Each static helper sets one field and skips the null check.
 */
package com.rw.xingkong;

import com.rw.xingkong.presenter.AdvertisementPresenter;
import com.rw.xingkong.presenter.LoginPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
    public final Provider<LoginPersenter> persenterProvider;

    public final Provider<AdvertisementPresenter> startPresenterProvider;

    public StartActivity_MembersInjector(Provider<LoginPersenter> persenterProvider, Provider<AdvertisementPresenter> startPresenterProvider) {
        this.persenterProvider = persenterProvider;
        this.startPresenterProvider = startPresenterProvider;
    }

    @Override
    public void injectMembers(StartActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, so whether the activity gets fresh or shared
        // presenters depends on how the providers are bound.
        instance.persenter = persenterProvider.get();
        instance.startPresenter = startPresenterProvider.get();
    }

    public static MembersInjector<StartActivity> create(Provider<LoginPersenter> persenterProvider, Provider<AdvertisementPresenter> startPresenterProvider) {
        return new StartActivity_MembersInjector(persenterProvider, startPresenterProvider);
    }

    /**
     * Leaves startPresenter untouched, so a caller using only this helper must set the other field
     * separately.
     */
    public static void injectPersenter(StartActivity instance, Provider<LoginPersenter> persenterProvider) {
        instance.persenter = persenterProvider.get();
    }

    public static void injectStartPresenter(StartActivity instance, Provider<AdvertisementPresenter> startPresenterProvider) {
        instance.startPresenter = startPresenterProvider.get();
    }
}
