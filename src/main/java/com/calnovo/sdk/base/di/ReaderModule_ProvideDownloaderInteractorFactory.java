/*
 * Builds a DownloaderInteractor on demand from a ReaderModule, a DatabaseRepository provider and a
 * DownloaderEngine provider. get draws one value from each provider and passes them to the static
 * provideDownloaderInteractor, which delegates to the module and turns a null result into an
 * exception.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderInteractorFactory implements Factory<DownloaderInteractor> {
  private final ReaderModule module;

  private final Provider<DatabaseRepository> repositoryProvider;

  /**
   * This provider is asked again on every get, so whether interactors share one engine depends on
   * how the provider is scoped, not on this class.
   */
  private final Provider<DownloaderEngine> engineProvider;

  public ReaderModule_ProvideDownloaderInteractorFactory(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider, Provider<DownloaderEngine> engineProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public DownloaderInteractor get() {
    return provideDownloaderInteractor(module, repositoryProvider.get(), engineProvider.get());
  }

  public static ReaderModule_ProvideDownloaderInteractorFactory create(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider, Provider<DownloaderEngine> engineProvider) {
    return new ReaderModule_ProvideDownloaderInteractorFactory(module, repositoryProvider, engineProvider);
  }

  public static DownloaderInteractor provideDownloaderInteractor(ReaderModule instance,
      DatabaseRepository repository, DownloaderEngine downloaderEngine) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderInteractor(repository, downloaderEngine));
  }
}
