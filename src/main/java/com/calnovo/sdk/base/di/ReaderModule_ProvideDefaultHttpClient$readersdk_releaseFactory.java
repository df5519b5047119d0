/*
 * Supplies an OkHttpClient by calling the module's provideDefaultHttpClient$readersdk_release and
 * rejecting null; no dependencies are resolved first.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory implements Factory<OkHttpClient> {
    private final ReaderModule module;

    public ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory(ReaderModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // This class stores no client, so whether repeated get() calls share one OkHttpClient
        // depends entirely on what the module method returns.
        return provideDefaultHttpClient$readersdk_release(module);
    }

    public static ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory create(ReaderModule module) {
        return new ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory(module);
    }

    public static OkHttpClient provideDefaultHttpClient$readersdk_release(ReaderModule module) {
        OkHttpClient client = module.provideDefaultHttpClient$readersdk_release();
        // A null client fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
