/*
 * Exposes the module's CalnovoApiConfiguration to injection; get() and the static
 * provideApiConfiguration both end in the same module call and null check.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies CalnovoApiConfiguration from the module alone. It has no provider dependencies.
 */
public final class ReaderModule_ProvideApiConfigurationFactory implements Factory<CalnovoApiConfiguration> {
    private final ReaderModule module;

    public ReaderModule_ProvideApiConfigurationFactory(ReaderModule module) {
        this.module = module;
    }

    @Override
    public CalnovoApiConfiguration get() {
        // No argument is resolved first, so the only work per call is the module method itself.
        return provideApiConfiguration(module);
    }

    public static ReaderModule_ProvideApiConfigurationFactory create(ReaderModule module) {
        return new ReaderModule_ProvideApiConfigurationFactory(module);
    }

    public static CalnovoApiConfiguration provideApiConfiguration(ReaderModule module) {
        CalnovoApiConfiguration configuration = module.provideApiConfiguration();
        // Throws a NullPointerException when the module returns null, so dependants never receive
        // a null configuration.
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }
}
