/*
 * Supplies ReaderSearchRepositoryImpl objects to Dagger from three providers: an
 * HtmlCleanerInteractor, a DatabaseRepository and a FileSystemRepository. create stores the
 * providers. get resolves them in constructor order and passes them to newInstance, the only call
 * of the repository's constructor. A new repository object results from each get().
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSearchRepositoryImpl_Factory implements Factory<ReaderSearchRepositoryImpl> {
  /**
   * Typed as HtmlCleanerInteractor although named htmlCleanerProvider. It fills the first
   * constructor argument, htmlCleaner.
   */
  private final Provider<HtmlCleanerInteractor> htmlCleanerProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderSearchRepositoryImpl_Factory(Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.htmlCleanerProvider = htmlCleanerProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ReaderSearchRepositoryImpl get() {
    // Order is cleaner, database, file system. A change to the constructor's parameters must be
    // made here and in newInstance together.
    return newInstance(htmlCleanerProvider.get(), databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ReaderSearchRepositoryImpl_Factory create(
      Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderSearchRepositoryImpl_Factory(htmlCleanerProvider, databaseRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static ReaderSearchRepositoryImpl newInstance(HtmlCleanerInteractor htmlCleaner,
      DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository) {
    return new ReaderSearchRepositoryImpl(htmlCleaner, databaseRepository, fileSystemRepository);
  }
}
