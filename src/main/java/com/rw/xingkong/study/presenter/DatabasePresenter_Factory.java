/*
 * Builds DatabasePresenter instances for Dagger. get calls the no-argument constructor and then
 * runs the members injector, which fills serviceFactory, so callers receive a presenter that can
 * make requests.
 */
package com.rw.xingkong.study.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class DatabasePresenter_Factory implements Factory<DatabasePresenter> {
    public final MembersInjector<DatabasePresenter> databasePresenterMembersInjector;

    public DatabasePresenter_Factory(MembersInjector<DatabasePresenter> databasePresenterMembersInjector) {
        this.databasePresenterMembersInjector = databasePresenterMembersInjector;
    }

    @Override
    public DatabasePresenter get() {
        // Each call returns a new presenter; nothing is cached.
        return MembersInjectors.injectMembers(
                databasePresenterMembersInjector, new DatabasePresenter());
    }

    public static Factory<DatabasePresenter> create(
            MembersInjector<DatabasePresenter> databasePresenterMembersInjector) {
        return new DatabasePresenter_Factory(databasePresenterMembersInjector);
    }
}
