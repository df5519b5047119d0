/*
 * Hands the module's CalnovoConfiguration to injection through get() or, for callers that already
 * hold the module, through the static provideConfiguration.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies CalnovoConfiguration straight from the module, with no dependencies.
 */
public final class ReaderModule_ProvideConfigurationFactory implements Factory<CalnovoConfiguration> {
    private final ReaderModule module;

    public ReaderModule_ProvideConfigurationFactory(ReaderModule module) {
        this.module = module;
    }

    @Override
    public CalnovoConfiguration get() {
        return provideConfiguration(module);
    }

    public static ReaderModule_ProvideConfigurationFactory create(ReaderModule module) {
        return new ReaderModule_ProvideConfigurationFactory(module);
    }

    public static CalnovoConfiguration provideConfiguration(ReaderModule module) {
        CalnovoConfiguration configuration = module.provideConfiguration();
        // Rejects a null CalnovoConfiguration with a NullPointerException before it can reach
        // anything that depends on it.
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }
}
