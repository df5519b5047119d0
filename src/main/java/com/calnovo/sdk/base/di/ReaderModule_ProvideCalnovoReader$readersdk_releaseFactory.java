/*
 * Adapts ReaderModule.provideCalnovoReader$readersdk_release into a Dagger Factory of
 * CalnovoProReader. It stores the module and six providers. get() resolves them in field order and
 * hands the values to the static method of the same name, which calls the module and rejects a
 * null result. Because nothing is cached, each get() can cascade again into the content,
 * preferences, engine and search repository factories, depending on how those providers are bound.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Top of the chain shown here. It needs CalnovoProContent, which needs CalnovoProPreferences, which
 * needs CalnovoProEngine, plus the ReaderSearchRepository from its own factory.
 */
public final class ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory implements Factory {
  private final ReaderModule module;

  /**
   * IssueDownloaderInteractor and SdkContentProvider are also inputs of the content factory, so
   * the reader and its CalnovoProContent receive the same objects only if those bindings are
   * scoped.
   */
  private final Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider;

  private final Provider<SdkContentProvider> sdkContentProvider;

  /**
   * The name says content manager, but the value it supplies is a CalnovoProContent.
   */
  private final Provider<CalnovoProContent> contentManagerProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  /**
   * The two navigators are the only inputs here that no other factory in these files takes.
   */
  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ArticleNavigator> articleNavigatorProvider;

  public ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory(ReaderModule module,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<CalnovoProContent> contentManagerProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider) {
    this.module = module;
    this.issueDownloaderInteractorProvider = issueDownloaderInteractorProvider;
    this.sdkContentProvider = sdkContentProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
  }

  @Override
  public CalnovoProReader get() {
    // Arguments are evaluated left to right, so the CalnovoProContent chain is resolved third,
    // after the issue downloader and SdkContentProvider. A throw at any step leaves the module
    // uncalled.
    return provideCalnovoReader$readersdk_release(module, issueDownloaderInteractorProvider.get(), sdkContentProvider.get(), contentManagerProvider.get(), searchRepositoryProvider.get(), sdkNavigatorProvider.get(), articleNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order, with
   * no checks of its own.
   */
  public static ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory create(
      ReaderModule module,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<CalnovoProContent> contentManagerProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider) {
    return new ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory(module, issueDownloaderInteractorProvider, sdkContentProvider, contentManagerProvider, searchRepositoryProvider, sdkNavigatorProvider, articleNavigatorProvider);
  }

  /**
   * Here sdkContentProvider is the SdkContentProvider instance, not a Provider. All six parameter
   * types differ, so a swapped argument fails to type-check. The reader passes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static CalnovoProReader provideCalnovoReader$readersdk_release(ReaderModule instance,
      IssueDownloaderInteractor issueDownloaderInteractor, SdkContentProvider sdkContentProvider,
      CalnovoProContent contentManager, ReaderSearchRepository searchRepository,
      SdkNavigator sdkNavigator, ArticleNavigator articleNavigator) {
    CalnovoProReader reader = instance.provideCalnovoReader$readersdk_release(issueDownloaderInteractor, sdkContentProvider, contentManager, searchRepository, sdkNavigator, articleNavigator);
    // Throws NullPointerException if the module returned null, so a caller of get() receives
    // either a reader or an exception.
    Preconditions.checkNotNullFromProvides(reader);
    return reader;
  }
}
