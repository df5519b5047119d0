/*
 * Supplies PdfReaderInteractor objects to Dagger from providers of a DatabaseRepository, a
 * FileSystemRepository and a BookmarkInteractor. create only stores the three providers. Each
 * get() resolves all three and passes them to newInstance, which is the single call site of the
 * interactor's constructor. Callers that already hold the values can use newInstance directly.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfReaderInteractor_Factory implements Factory<PdfReaderInteractor> {
  /**
   * Held as a provider so the repository is looked up on every get(), not once when the factory is
   * built.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  public PdfReaderInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
  }

  @Override
  public PdfReaderInteractor get() {
    // Resolved in constructor order: database, file system, then bookmarks. Nothing caches the
    // result here, so every get() builds a new interactor.
    return newInstance(databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get(), bookmarkInteractorProvider.get());
  }

  public static PdfReaderInteractor_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider) {
    return new PdfReaderInteractor_Factory(databaseRepositoryProvider, fileSystemRepositoryProvider, bookmarkInteractorProvider);
  }

  public static PdfReaderInteractor newInstance(DatabaseRepository databaseRepository,
      FileSystemRepository fileSystemRepository, BookmarkInteractor bookmarkInteractor) {
    return new PdfReaderInteractor(databaseRepository, fileSystemRepository, bookmarkInteractor);
  }
}
