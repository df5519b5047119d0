/*
 * Dagger factory that builds DownloaderEngine from four repository providers. get pulls one value
 * from each provider and passes them to newInstance in a fixed order: database, connectivity, file
 * system, then search. create wraps a set of providers in a factory. newInstance builds an engine
 * directly from values the caller already holds.
 */
package com.calnovo.sdk.downloader;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloaderEngine_Factory implements Factory<DownloaderEngine> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  public DownloaderEngine_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DownloaderEngine get() {
    // Each call builds a new DownloaderEngine. Whether the repositories are shared between engines
    // depends on how each provider is scoped, not on this factory.
    return newInstance(databaseRepositoryProvider.get(), connectivityRepositoryProvider.get(), fileSystemRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives generated components a static entry point.
   */
  public static DownloaderEngine_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    return new DownloaderEngine_Factory(databaseRepositoryProvider, connectivityRepositoryProvider, fileSystemRepositoryProvider, searchRepositoryProvider);
  }

  public static DownloaderEngine newInstance(DatabaseRepository databaseRepository,
      ConnectivityRepository connectivityRepository, FileSystemRepository fileSystemRepository,
      ReaderSearchRepository searchRepository) {
    // The argument order here must match the DownloaderEngine constructor's parameter order,
    // because all four are different types passed by position.
    return new DownloaderEngine(databaseRepository, connectivityRepository, fileSystemRepository, searchRepository);
  }
}
