/*
 * Fills the serviceFactory field of a DatabasePresenter from a Provider after construction.
 * injectMembers is the instance method the factory calls, and the static injectServiceFactory
 * makes the same assignment for a given instance and provider.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabasePresenter_MembersInjector
        implements MembersInjector<DatabasePresenter> {
    public final Provider<ServiceFactory> serviceFactoryProvider;

    public DatabasePresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    public static MembersInjector<DatabasePresenter> create(
            Provider<ServiceFactory> serviceFactoryProvider) {
        return new DatabasePresenter_MembersInjector(serviceFactoryProvider);
    }

    @Override
    public void injectMembers(DatabasePresenter instance) {
        // A null instance is rejected here with a descriptive message, before the provider is
        // asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       instance.serviceFactory = serviceFactoryProvider.get();
    }

    public static void injectServiceFactory(
            DatabasePresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
        instance.serviceFactory = serviceFactoryProvider.get();
    }
}
