/*
 * Supplies a DownloaderEngine to Dagger by pairing a ReaderModule with four providers for the
 * database, connectivity, file system and reader search repositories. The constructor and create
 * only store these, so nothing is built until get runs. get pulls one value from each provider and
 * hands them to the static provideDownloaderEngine. That static method calls the module and
 * rejects a null result, so get and any direct caller of the static method go through the same
 * null check.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderEngineFactory implements Factory<DownloaderEngine> {
  /**
   * Module whose provideDownloaderEngine method builds the engine; this factory adds no logic of
   * its own.
   */
  private final ReaderModule module;

  private final Provider<DatabaseRepository> repositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  public ReaderModule_ProvideDownloaderEngineFactory(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DownloaderEngine get() {
    // Java evaluates the four provider calls left to right before the module method runs, so a
    // provider that throws stops construction before the module is called.
    return provideDownloaderEngine(module, repositoryProvider.get(), connectivityRepositoryProvider.get(), fileSystemRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static ReaderModule_ProvideDownloaderEngineFactory create(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    return new ReaderModule_ProvideDownloaderEngineFactory(module, repositoryProvider, connectivityRepositoryProvider, fileSystemRepositoryProvider, searchRepositoryProvider);
  }

  public static DownloaderEngine provideDownloaderEngine(ReaderModule instance,
      DatabaseRepository repository, ConnectivityRepository connectivityRepository,
      FileSystemRepository fileSystemRepository, ReaderSearchRepository searchRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderEngine(repository, connectivityRepository, fileSystemRepository, searchRepository));
  }
}
