/*
 * Builds a ConnectivityRepository from the Application by delegating to
 * ReaderModule.provideConnectivityRepository, resolving the Application only when get() runs and
 * rejecting a null result.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_ProvideConnectivityRepositoryFactory implements Factory<ConnectivityRepository> {
    private final ReaderModule module;

    private final Provider<Application> applicationProvider;

    public ReaderModule_ProvideConnectivityRepositoryFactory(ReaderModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectivityRepository get() {
        // Nothing is kept between calls, so each get() fetches the Application again and asks the
        // module for a repository anew.
        return provideConnectivityRepository(module, applicationProvider.get());
    }

    public static ReaderModule_ProvideConnectivityRepositoryFactory create(ReaderModule module, Provider<Application> applicationProvider) {
        return new ReaderModule_ProvideConnectivityRepositoryFactory(module, applicationProvider);
    }

    public static ConnectivityRepository provideConnectivityRepository(ReaderModule module, Application application) {
        ConnectivityRepository repository = module.provideConnectivityRepository(application);
        // A null repository from the module becomes a NullPointerException here instead of flowing
        // to callers.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
