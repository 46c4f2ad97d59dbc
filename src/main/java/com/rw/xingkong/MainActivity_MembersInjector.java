/*
 * Sets MainActivity's mainAtyPresenter field from a Dagger Provider. create wraps a provider in an
 * injector. injectMembers throws NullPointerException for a null activity before touching the
 * provider, while the static helper skips that check.
 */
package com.rw.xingkong;

import com.rw.xingkong.presenter.MainAtyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    public final Provider<MainAtyPresenter> mainAtyPresenterProvider;

    public MainActivity_MembersInjector(Provider<MainAtyPresenter> mainAtyPresenterProvider) {
        this.mainAtyPresenterProvider = mainAtyPresenterProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each call rather than once in the constructor, so its binding
        // decides whether activities share a presenter.
        instance.mainAtyPresenter = mainAtyPresenterProvider.get();
    }

    public static MembersInjector<MainActivity> create(Provider<MainAtyPresenter> mainAtyPresenterProvider) {
        return new MainActivity_MembersInjector(mainAtyPresenterProvider);
    }

    public static void injectMainAtyPresenter(MainActivity instance, Provider<MainAtyPresenter> mainAtyPresenterProvider) {
        instance.mainAtyPresenter = mainAtyPresenterProvider.get();
    }
}
