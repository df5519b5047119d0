/*
 * Assembles a DownloadServiceInteractor from a ConnectivityRepository, a DownloaderLauncher and a
 * ReaderConfigurationRepository. The constructor and create only record the module and the three
 * providers; get() resolves all three and passes them to the static
 * provideDownloadServiceInteractor, which calls ReaderModule.provideDownloadServiceInteractor and
 * rejects null. The static method also serves callers that already hold resolved values and want
 * the same null check without going through providers.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloadServiceInteractorFactory implements Factory<DownloadServiceInteractor> {
    private final ReaderModule module;

    private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

    private final Provider<DownloaderLauncher> downloaderLauncherProvider;

    private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

    public ReaderModule_ProvideDownloadServiceInteractorFactory(ReaderModule module,
            Provider<ConnectivityRepository> connectivityRepositoryProvider,
            Provider<DownloaderLauncher> downloaderLauncherProvider,
            Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
        this.module = module;
        this.connectivityRepositoryProvider = connectivityRepositoryProvider;
        this.downloaderLauncherProvider = downloaderLauncherProvider;
        this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
    }

    @Override
    public DownloadServiceInteractor get() {
        // Providers are asked in order: connectivity, launcher, then reader configuration; an
        // exception from one stops the call before the module runs, and since nothing is cached
        // each get() repeats all three lookups.
        return provideDownloadServiceInteractor(
                module,
                connectivityRepositoryProvider.get(),
                downloaderLauncherProvider.get(),
                readerConfigurationRepositoryProvider.get()
        );
    }

    public static ReaderModule_ProvideDownloadServiceInteractorFactory create(ReaderModule module,
            Provider<ConnectivityRepository> connectivityRepositoryProvider,
            Provider<DownloaderLauncher> downloaderLauncherProvider,
            Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
        // The three providers have distinct types, so passing them in the wrong order does not
        // compile; create adds nothing beyond the constructor.
        return new ReaderModule_ProvideDownloadServiceInteractorFactory(
                module,
                connectivityRepositoryProvider,
                downloaderLauncherProvider,
                readerConfigurationRepositoryProvider
        );
    }

    public static DownloadServiceInteractor provideDownloadServiceInteractor(ReaderModule module,
            ConnectivityRepository connectivityRepository,
            DownloaderLauncher downloaderLauncher,
            ReaderConfigurationRepository readerConfigurationRepository) {
        DownloadServiceInteractor interactor = module.provideDownloadServiceInteractor(
                connectivityRepository,
                downloaderLauncher,
                readerConfigurationRepository
        );
        // A null interactor from the module is rejected here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }
}
