/*
 * Dagger provider singleton whose get builds a new ServiceFactory on every call, never a cached
 * one.
 */
package com.rw.xingkong.util;

import dagger.internal.Factory;

public enum ServiceFactory_Factory implements Factory<ServiceFactory> {
    INSTANCE;

    public static Factory<ServiceFactory> create() {
        return INSTANCE;
    }

    @Override
    public ServiceFactory get() {
        return new ServiceFactory();
    }
}
