/*
 * Assigns serviceFactory on an ExercisesPresenter after it is built, taking the value from a
 * Provider. injectMembers is the path the factory uses and throws on a null instance; the static
 * injectServiceFactory assigns the field directly.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisesPresenter_MembersInjector
        implements MembersInjector<ExercisesPresenter> {
    public final Provider<ServiceFactory> serviceFactoryProvider;

    public ExercisesPresenter_MembersInjector(Provider<ServiceFactory> serviceFactoryProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    @Override
    public void injectMembers(ExercisesPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.serviceFactory = serviceFactoryProvider.get();
    }

    public static MembersInjector<ExercisesPresenter> create(
            Provider<ServiceFactory> serviceFactoryProvider) {
        return new ExercisesPresenter_MembersInjector(serviceFactoryProvider);
    }

    public static void injectServiceFactory(
            ExercisesPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
        // This path has no null check, unlike injectMembers, so a null instance fails at the
        // assignment with a plain NullPointerException.
        instance.serviceFactory = serviceFactoryProvider.get();
    }
}
