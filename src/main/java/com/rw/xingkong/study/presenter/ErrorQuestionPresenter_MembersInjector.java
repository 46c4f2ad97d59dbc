/*
 * Sets serviceFactory on an ErrorQuestionPresenter after construction, taking the value from a
 * Provider. injectMembers, which the factory uses, rejects a null instance; the static
 * injectServiceFactory makes the same assignment for a given instance.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionPresenter_MembersInjector
        implements MembersInjector<ErrorQuestionPresenter> {

    public final Provider<ServiceFactory> serviceFactoryProvider;

    public ErrorQuestionPresenter_MembersInjector(
            Provider<ServiceFactory> serviceFactoryProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    @Override
    public void injectMembers(ErrorQuestionPresenter instance) {
        // The check runs before the provider is called, so a null instance never causes a
        // ServiceFactory lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       instance.serviceFactory = serviceFactoryProvider.get();
    }

    public static MembersInjector<ErrorQuestionPresenter> create(
            Provider<ServiceFactory> serviceFactoryProvider) {
        return new ErrorQuestionPresenter_MembersInjector(serviceFactoryProvider);
    }

    public static void injectServiceFactory(
            ErrorQuestionPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
        instance.serviceFactory = serviceFactoryProvider.get();
    }
}
