/*
 * Sets the serviceFactory field of an ErrorQuestionListPresenter from a Provider after
 * construction. injectMembers rejects a null instance and is what the factory calls; the static
 * injectServiceFactory makes the same assignment directly.
 */
package com.rw.xingkong.study.presenter;

import com.rw.xingkong.util.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionListPresenter_MembersInjector
        implements MembersInjector<ErrorQuestionListPresenter> {

    public final Provider<ServiceFactory> serviceFactoryProvider;

    public ErrorQuestionListPresenter_MembersInjector(
            Provider<ServiceFactory> serviceFactoryProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    @Override
    public void injectMembers(ErrorQuestionListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       // The provider is asked on every injection, so whether presenters share one ServiceFactory
       // depends on how that provider is scoped.
       instance.serviceFactory = serviceFactoryProvider.get();
    }

    public static MembersInjector<ErrorQuestionListPresenter> create(
            Provider<ServiceFactory> serviceFactoryProvider) {
        return new ErrorQuestionListPresenter_MembersInjector(serviceFactoryProvider);
    }

    public static void injectServiceFactory(
            ErrorQuestionListPresenter instance, Provider<ServiceFactory> serviceFactoryProvider) {
        instance.serviceFactory = serviceFactoryProvider.get();
    }
}
