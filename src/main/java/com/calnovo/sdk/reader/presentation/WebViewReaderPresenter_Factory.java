/*
 * Builds WebViewReaderPresenter instances for Dagger from seven stored providers. The constructor
 * or create only keeps the providers. Each get call resolves all seven in field order and passes
 * the values to newInstance, which calls the presenter constructor with the same argument order.
 */
package com.calnovo.sdk.reader.presentation;

import android.app.Application;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;
import com.calnovo.sdk.wiki.domain.WikiInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebViewReaderPresenter_Factory implements Factory<WebViewReaderPresenter> {
  private final Provider<Application> applicationProvider;

  /**
   * The view is resolved on each get call like any other dependency, so a presenter is bound to
   * whatever view this provider yields at that moment.
   */
  private final Provider<ReaderWebViewContract.View> viewProvider;

  private final Provider<WikiInteractor> wikiInteractorProvider;

  private final Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider;

  private final Provider<LanguageIdentifierManager> languageIdentifierManagerProvider;

  private final Provider<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider;

  private final Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Keeps the providers without calling them, so nothing is created until get runs.
   */
  public WebViewReaderPresenter_Factory(Provider<Application> applicationProvider,
      Provider<ReaderWebViewContract.View> viewProvider,
      Provider<WikiInteractor> wikiInteractorProvider,
      Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider,
      Provider<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.viewProvider = viewProvider;
    this.wikiInteractorProvider = wikiInteractorProvider;
    this.htmlCleanerInteractorProvider = htmlCleanerInteractorProvider;
    this.languageIdentifierManagerProvider = languageIdentifierManagerProvider;
    this.readerWebViewResourceManagerProvider = readerWebViewResourceManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public WebViewReaderPresenter get() {
    // Returns a new presenter on every call. The factory holds no reference to it afterwards, so
    // any reuse is up to the caller.
    return newInstance(applicationProvider.get(), viewProvider.get(), wikiInteractorProvider.get(), htmlCleanerInteractorProvider.get(), languageIdentifierManagerProvider.get(), readerWebViewResourceManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor with an identical parameter order.
   */
  public static WebViewReaderPresenter_Factory create(Provider<Application> applicationProvider,
      Provider<ReaderWebViewContract.View> viewProvider,
      Provider<WikiInteractor> wikiInteractorProvider,
      Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider,
      Provider<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider) {
    return new WebViewReaderPresenter_Factory(applicationProvider, viewProvider, wikiInteractorProvider, htmlCleanerInteractorProvider, languageIdentifierManagerProvider, readerWebViewResourceManagerProvider, coroutineDispatchersProvider);
  }

  /**
   * Skips the providers for callers that already hold every dependency; the values reach the
   * presenter constructor unchanged.
   */
  public static WebViewReaderPresenter newInstance(Application application,
      ReaderWebViewContract.View view, WikiInteractor wikiInteractor,
      HtmlCleanerInteractor htmlCleanerInteractor,
      LanguageIdentifierManager languageIdentifierManager,
      ReaderWebViewResourceManager readerWebViewResourceManager,
      CalnovoCoroutineDispatchers coroutineDispatchers) {
    return new WebViewReaderPresenter(application, view, wikiInteractor, htmlCleanerInteractor, languageIdentifierManager, readerWebViewResourceManager, coroutineDispatchers);
  }
}
