/*
 * Exposes the module's CalnovoCoroutineDispatchers to injection; both get() and the static
 * provideCoroutineDispatchers end in one module call followed by a null check.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies CalnovoCoroutineDispatchers from the module. It takes no dependencies.
 */
public final class ReaderModule_ProvideCoroutineDispatchersFactory implements Factory<CalnovoCoroutineDispatchers> {
    private final ReaderModule module;

    public ReaderModule_ProvideCoroutineDispatchersFactory(ReaderModule module) {
        this.module = module;
    }

    @Override
    public CalnovoCoroutineDispatchers get() {
        return provideCoroutineDispatchers(module);
    }

    public static ReaderModule_ProvideCoroutineDispatchersFactory create(ReaderModule module) {
        return new ReaderModule_ProvideCoroutineDispatchersFactory(module);
    }

    public static CalnovoCoroutineDispatchers provideCoroutineDispatchers(ReaderModule module) {
        CalnovoCoroutineDispatchers dispatchers = module.provideCoroutineDispatchers();
        // Throws a NullPointerException if the module hands back null, so code injected with these
        // dispatchers can rely on a non-null value.
        Preconditions.checkNotNullFromProvides(dispatchers);
        return dispatchers;
    }
}
