/*
 * Wraps ReaderModule.provideCalnovoContent as a Dagger Factory of CalnovoProContent. Nine
 * providers are stored alongside the module. get() resolves them one after another in field order
 * and passes the values to the static provideCalnovoContent, which delegates to the module and
 * rejects a null result. Nothing is cached here, so each get() asks all nine providers again, and
 * whether the same instances come back depends on how those providers are bound.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The widest factory here, with nine dependencies. One of them is CalnovoProPreferences, which in
 * turn depends on CalnovoProEngine, so one get() can reach through several sibling factories.
 */
public final class ReaderModule_ProvideCalnovoContentFactory implements Factory {
  /**
   * Shared by every get(); being final, it is never replaced after construction.
   */
  private final ReaderModule module;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider;

  private final Provider<CalnovoProPreferences> preferencesProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  /**
   * This field is a Provider of SdkContentProvider. In provideCalnovoContent, the parameter with the
   * same name is the SdkContentProvider instance itself.
   */
  private final Provider<SdkContentProvider> sdkContentProvider;

  /**
   * DatabaseRepository and FileSystemRepository are also the inputs of
   * ReaderModule_ProvideSearchRepositoryFactory, so the content object and the search repository
   * receive the same objects only if those bindings are scoped.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * Each provider is stored without checks. A provider passed in the wrong position fails to
   * compile, because every parameter has a distinct type argument.
   */
  public ReaderModule_ProvideCalnovoContentFactory(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<CalnovoProPreferences> preferencesProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.issueDownloaderInteractorProvider = issueDownloaderInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.sdkContentProvider = sdkContentProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * The module comes first, then downloadServiceInteractorProvider through eventManagerProvider,
   * evaluated left to right. If any provider throws, the later ones are never asked and the module
   * is not called.
   */
  @Override
  public CalnovoProContent get() {
    return provideCalnovoContent(module, downloadServiceInteractorProvider.get(), issueDownloaderInteractorProvider.get(), preferencesProvider.get(), bookmarkInteractorProvider.get(), sdkContentProvider.get(), databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get(), coroutineDispatchersProvider.get(), eventManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order and
   * adding nothing beyond new.
   */
  public static ReaderModule_ProvideCalnovoContentFactory create(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<CalnovoProPreferences> preferencesProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ReaderModule_ProvideCalnovoContentFactory(module, downloadServiceInteractorProvider, issueDownloaderInteractorProvider, preferencesProvider, bookmarkInteractorProvider, sdkContentProvider, databaseRepositoryProvider, fileSystemRepositoryProvider, coroutineDispatchersProvider, eventManagerProvider);
  }

  /**
   * Entry point for callers holding ready-made instances. Each parameter type appears once, so the
   * order is enforced by the types. The result is handed to Preconditions.checkNotNullFromProvides before
   * return.
   */
  public static CalnovoProContent provideCalnovoContent(ReaderModule instance,
      DownloadServiceInteractor downloadServiceInteractor,
      IssueDownloaderInteractor issueDownloaderInteractor, CalnovoProPreferences preferences,
      BookmarkInteractor bookmarkInteractor, SdkContentProvider sdkContentProvider,
      DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository,
      CalnovoCoroutineDispatchers coroutineDispatchers, EventManager eventManager) {
    // The module receives the values in exactly the order the providers produced them. Holding the
    // result in a local lets the null check run before the value escapes.
    CalnovoProContent content = instance.provideCalnovoContent(downloadServiceInteractor, issueDownloaderInteractor, preferences, bookmarkInteractor, sdkContentProvider, databaseRepository, fileSystemRepository, coroutineDispatchers, eventManager);
    // Throws NullPointerException if the module returned null, so a consumer of this binding never
    // receives a null CalnovoProContent from it.
    Preconditions.checkNotNullFromProvides(content);
    return content;
  }
}
