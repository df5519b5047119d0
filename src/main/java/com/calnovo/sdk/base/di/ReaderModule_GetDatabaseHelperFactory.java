/*
 * Wires a DatabaseHelper into the graph: get() asks the Application and CalnovoApiConfiguration
 * providers for their current values and delegates construction to the module, while the static
 * getDatabaseHelper can be called directly when those values are already at hand. Nothing is
 * cached here, so every get() asks the module for a helper again.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.db.DatabaseHelper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DatabaseHelper from ReaderModule.getDatabaseHelper, using the Application and the
 * CalnovoApiConfiguration.
 */
public final class ReaderModule_GetDatabaseHelperFactory implements Factory<DatabaseHelper> {
    private final ReaderModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

    public ReaderModule_GetDatabaseHelperFactory(ReaderModule module, Provider<Application> applicationProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.apiConfigurationProvider = apiConfigurationProvider;
    }

    @Override
    public DatabaseHelper get() {
        // The Application is fetched before the configuration because arguments are evaluated in
        // order; a failure in the first provider leaves the second untouched.
        return getDatabaseHelper(module, applicationProvider.get(), apiConfigurationProvider.get());
    }

    public static ReaderModule_GetDatabaseHelperFactory create(ReaderModule module, Provider<Application> applicationProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
        return new ReaderModule_GetDatabaseHelperFactory(module, applicationProvider, apiConfigurationProvider);
    }

    public static DatabaseHelper getDatabaseHelper(ReaderModule module, Application application, CalnovoApiConfiguration apiConfiguration) {
        DatabaseHelper databaseHelper = module.getDatabaseHelper(application, apiConfiguration);
        Preconditions.checkNotNullFromProvides(databaseHelper);
        return databaseHelper;
    }
}
