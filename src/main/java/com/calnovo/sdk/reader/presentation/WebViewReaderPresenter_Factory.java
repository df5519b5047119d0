package com.calnovo.sdk.reader.presentation;

import android.app.Application;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;
import com.calnovo.sdk.wiki.domain.WikiInteractor;

import ga.b_2;
import qr.a_2;

/**
 * Creates a new WebViewReaderPresenter on every get(). The seven fields are only stored, and
 * nothing is resolved until get() runs.
 */
public final class WebViewReaderPresenter_Factory implements b_2 {
  private final a_2<Application> applicationProvider;

  private final a_2<ReaderWebViewContract.View> viewProvider;

  private final a_2<WikiInteractor> wikiInteractorProvider;

  private final a_2<HtmlCleanerInteractor> htmlCleanerInteractorProvider;

  private final a_2<LanguageIdentifierManager> languageIdentifierManagerProvider;

  private final a_2<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider;

  private final a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  public WebViewReaderPresenter_Factory(a_2<Application> applicationProvider,
      a_2<ReaderWebViewContract.View> viewProvider,
      a_2<WikiInteractor> wikiInteractorProvider,
      a_2<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      a_2<LanguageIdentifierManager> languageIdentifierManagerProvider,
      a_2<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider,
      a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider) {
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
    // Each field is resolved once per call, in the order of WebViewReaderPresenter's constructor.
    // The factory itself keeps none of the resolved values between calls.
    return newInstance(applicationProvider.get(), viewProvider.get(), wikiInteractorProvider.get(), htmlCleanerInteractorProvider.get(), languageIdentifierManagerProvider.get(), readerWebViewResourceManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static WebViewReaderPresenter_Factory create(a_2<Application> applicationProvider,
      a_2<ReaderWebViewContract.View> viewProvider,
      a_2<WikiInteractor> wikiInteractorProvider,
      a_2<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      a_2<LanguageIdentifierManager> languageIdentifierManagerProvider,
      a_2<ReaderWebViewResourceManager> readerWebViewResourceManagerProvider,
      a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider) {
    // Only forwards to the constructor, with the same parameters in the same order.
    return new WebViewReaderPresenter_Factory(applicationProvider, viewProvider, wikiInteractorProvider, htmlCleanerInteractorProvider, languageIdentifierManagerProvider, readerWebViewResourceManagerProvider, coroutineDispatchersProvider);
  }

  public static WebViewReaderPresenter newInstance(Application application,
      ReaderWebViewContract.View view, WikiInteractor wikiInteractor,
      HtmlCleanerInteractor htmlCleanerInteractor,
      LanguageIdentifierManager languageIdentifierManager,
      ReaderWebViewResourceManager readerWebViewResourceManager,
      CalnovoCoroutineDispatchers coroutineDispatchers) {
    // Takes values already resolved, so the presenter can be built without the fields. The
    // argument order matches the presenter's constructor, so a new dependency must also be added
    // here, in create, the constructor and get().
    return new WebViewReaderPresenter(application, view, wikiInteractor, htmlCleanerInteractor, languageIdentifierManager, readerWebViewResourceManager, coroutineDispatchers);
  }
}
