package com.calnovo.sdk.toc.presentation;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.toc.domain.TocInteractor;

import ga.b_2;

/**
 * Creates a new TocPresenter on every get() and resolves all four providers each time. Nothing
 * here keeps a presenter between calls.
 */
public final class TocPresenter_Factory implements b_2 {
  private final qr.a_2<TocContract.View> viewProvider;

  private final qr.a_2<TocInteractor> tocInteractorProvider;

  private final qr.a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  private final qr.a_2<ReaderAnalytics> readerAnalyticsProvider;

  public TocPresenter_Factory(qr.a_2<TocContract.View> viewProvider,
      qr.a_2<TocInteractor> tocInteractorProvider,
      qr.a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      qr.a_2<ReaderAnalytics> readerAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.tocInteractorProvider = tocInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  @Override
  public TocPresenter get() {
    // Resolution order is view, interactor, dispatchers, then analytics. A provider that throws
    // stops the later ones from being queried.
    return newInstance(viewProvider.get(), tocInteractorProvider.get(), coroutineDispatchersProvider.get(), readerAnalyticsProvider.get());
  }

  public static TocPresenter_Factory create(qr.a_2<TocContract.View> viewProvider,
      qr.a_2<TocInteractor> tocInteractorProvider,
      qr.a_2<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      qr.a_2<ReaderAnalytics> readerAnalyticsProvider) {
    return new TocPresenter_Factory(viewProvider, tocInteractorProvider, coroutineDispatchersProvider, readerAnalyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. The argument order
   * matches the TocPresenter constructor.
   */
  public static TocPresenter newInstance(TocContract.View view, TocInteractor tocInteractor,
      CalnovoCoroutineDispatchers coroutineDispatchers, ReaderAnalytics readerAnalytics) {
    return new TocPresenter(view, tocInteractor, coroutineDispatchers, readerAnalytics);
  }
}
