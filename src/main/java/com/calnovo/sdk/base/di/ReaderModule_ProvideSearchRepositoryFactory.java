/*
 * Adapts ReaderModule.provideSearchRepository to a Dagger Factory of ReaderSearchRepository,
 * combining an HtmlCleanerInteractor with the database and file system repositories. get()
 * resolves the three providers in that order and forwards the values, with the module, to the
 * static provideSearchRepository, which calls the module and checks the result for null. The
 * factory caches nothing, so each get() repeats the resolution and the module call.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The ReaderSearchRepository built here is one of the inputs taken by
 * ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory.
 */
public final class ReaderModule_ProvideSearchRepositoryFactory implements Factory {
  private final ReaderModule module;

  private final Provider<HtmlCleanerInteractor> htmlCleanerProvider;

  /**
   * DatabaseRepository and FileSystemRepository are also inputs of the content factory, so search
   * and content share these objects only when the bindings are scoped.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_ProvideSearchRepositoryFactory(ReaderModule module,
      Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.htmlCleanerProvider = htmlCleanerProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ReaderSearchRepository get() {
    // A provider that throws stops the call before the module is reached, and the later providers
    // are not asked.
    return provideSearchRepository(module, htmlCleanerProvider.get(), databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that validates nothing.
   */
  public static ReaderModule_ProvideSearchRepositoryFactory create(ReaderModule module,
      Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideSearchRepositoryFactory(module, htmlCleanerProvider, databaseRepositoryProvider, fileSystemRepositoryProvider);
  }

  /**
   * A null module instance fails here with a NullPointerException. The repository is passed to
   * Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static ReaderSearchRepository provideSearchRepository(ReaderModule instance,
      HtmlCleanerInteractor htmlCleaner, DatabaseRepository databaseRepository,
      FileSystemRepository fileSystemRepository) {
    ReaderSearchRepository searchRepository = instance.provideSearchRepository(htmlCleaner, databaseRepository, fileSystemRepository);
    Preconditions.checkNotNullFromProvides(searchRepository);
    return searchRepository;
  }
}
