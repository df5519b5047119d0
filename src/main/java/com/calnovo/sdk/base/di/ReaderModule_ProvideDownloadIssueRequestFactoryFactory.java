/*
 * Builds a DownloadIssueRequestFactory from a ReaderConfigurationRepository: the provider is
 * stored at construction, resolved inside get(), and its value passed to
 * ReaderModule.provideDownloadIssueRequestFactory through the static helper, which rejects a null
 * result.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloadIssueRequestFactoryFactory implements Factory<DownloadIssueRequestFactory> {
    private final ReaderModule module;

    private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

    public ReaderModule_ProvideDownloadIssueRequestFactoryFactory(ReaderModule module, Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
        this.module = module;
        this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
    }

    @Override
    public DownloadIssueRequestFactory get() {
        // Each call looks up the ReaderConfigurationRepository again and asks the module for
        // another factory, because no result is held here.
        return provideDownloadIssueRequestFactory(module, readerConfigurationRepositoryProvider.get());
    }

    public static ReaderModule_ProvideDownloadIssueRequestFactoryFactory create(ReaderModule module, Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
        return new ReaderModule_ProvideDownloadIssueRequestFactoryFactory(module, readerConfigurationRepositoryProvider);
    }

    public static DownloadIssueRequestFactory provideDownloadIssueRequestFactory(ReaderModule module, ReaderConfigurationRepository readerConfigurationRepository) {
        DownloadIssueRequestFactory factory = module.provideDownloadIssueRequestFactory(readerConfigurationRepository);
        // Throws a NullPointerException when the module returns null, so the result is always
        // non-null when this method returns normally.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
