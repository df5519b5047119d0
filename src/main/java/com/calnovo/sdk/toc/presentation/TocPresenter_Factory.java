/*
 * Builds TocPresenter for Dagger from four inputs: the TocContract.View, a TocInteractor,
 * CalnovoCoroutineDispatchers and ReaderAnalytics. create and the constructor only store the four
 * providers. get() resolves each provider in constructor order and passes the values to
 * newInstance, which calls the TocPresenter constructor.
 */
package com.calnovo.sdk.toc.presentation;

import javax.inject.Provider;

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.toc.domain.TocInteractor;

import dagger.internal.Factory;

public final class TocPresenter_Factory implements Factory<TocPresenter> {
  private final Provider<TocContract.View> viewProvider;

  private final Provider<TocInteractor> tocInteractorProvider;

  private final Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  public TocPresenter_Factory(Provider<TocContract.View> viewProvider,
      Provider<TocInteractor> tocInteractorProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.tocInteractorProvider = tocInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  @Override
  public TocPresenter get() {
    // No instance is kept, so every get() resolves all four providers again and constructs a new
    // TocPresenter.
    return newInstance(viewProvider.get(), tocInteractorProvider.get(), coroutineDispatchersProvider.get(), readerAnalyticsProvider.get());
  }

  public static TocPresenter_Factory create(Provider<TocContract.View> viewProvider,
      Provider<TocInteractor> tocInteractorProvider,
      Provider<CalnovoCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new TocPresenter_Factory(viewProvider, tocInteractorProvider, coroutineDispatchersProvider, readerAnalyticsProvider);
  }

  /**
   * Takes ready-made values, so a TocPresenter can be built without any providers.
   */
  public static TocPresenter newInstance(TocContract.View view, TocInteractor tocInteractor,
      CalnovoCoroutineDispatchers coroutineDispatchers, ReaderAnalytics readerAnalytics) {
    return new TocPresenter(view, tocInteractor, coroutineDispatchers, readerAnalytics);
  }
}
