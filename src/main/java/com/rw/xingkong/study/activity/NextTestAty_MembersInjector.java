/*
 * Dagger MembersInjector for NextTestAty: it holds a Provider of CishijiangpingPersenter and
 * writes provider.get() into the activity's persenter field. create wraps a provider in a new
 * injector; injectMembers and the static injectPersenter do the assignment.
 */
package com.rw.xingkong.study.activity;

import com.rw.xingkong.study.presenter.CishijiangpingPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextTestAty_MembersInjector implements MembersInjector<NextTestAty> {
    public final Provider<CishijiangpingPersenter> persenterProvider;

    public NextTestAty_MembersInjector(Provider<CishijiangpingPersenter> persenterProvider) {
        this.persenterProvider = persenterProvider;
    }

    public static MembersInjector<NextTestAty> create(Provider<CishijiangpingPersenter> persenterProvider) {
        return new NextTestAty_MembersInjector(persenterProvider);
    }

    @Override
    public void injectMembers(NextTestAty instance) {
        // A null target is rejected with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.persenter = persenterProvider.get();
        }
    }

    /**
     * Static form without the null check; a null instance fails with a NullPointerException when
     * the field is written.
     */
    public static void injectPersenter(NextTestAty instance, Provider<CishijiangpingPersenter> persenterProvider) {
        instance.persenter = persenterProvider.get();
    }
}
