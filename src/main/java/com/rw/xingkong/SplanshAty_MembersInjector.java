/*
 * Sets SplanshAty's startPresenter from a Dagger Provider. injectMembers rejects a null activity
 * with NullPointerException, while the static injectStartPresenter assigns without that check.
 */
package com.rw.xingkong;

import com.rw.xingkong.presenter.AdvertisementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplanshAty_MembersInjector implements MembersInjector<SplanshAty> {
    public final Provider<AdvertisementPresenter> startPresenterProvider;

    public SplanshAty_MembersInjector(Provider<AdvertisementPresenter> startPresenterProvider) {
        this.startPresenterProvider = startPresenterProvider;
    }

    @Override
    public void injectMembers(SplanshAty instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on each injection, so the activity receives whatever the provider supplies
        // at that moment, whether new or shared.
        instance.startPresenter = startPresenterProvider.get();
    }

    public static MembersInjector<SplanshAty> create(Provider<AdvertisementPresenter> startPresenterProvider) {
        return new SplanshAty_MembersInjector(startPresenterProvider);
    }

    public static void injectStartPresenter(SplanshAty instance, Provider<AdvertisementPresenter> startPresenterProvider) {
        instance.startPresenter = startPresenterProvider.get();
    }
}
