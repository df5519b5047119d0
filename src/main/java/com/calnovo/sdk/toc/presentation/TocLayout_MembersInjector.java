package com.calnovo.sdk.toc.presentation;

import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

/**
 * Writes directly into TocLayout's presenter and readerAnalytics fields. Those fields must stay
 * visible from this package or these assignments no longer compile.
 */
public final class TocLayout_MembersInjector implements k9.a_2<TocLayout> {
  private final qr.a_2<TocContract.ViewActions> presenterProvider;

  private final qr.a_2<ReaderAnalytics> readerAnalyticsProvider;

  public TocLayout_MembersInjector(qr.a_2<TocContract.ViewActions> presenterProvider,
      qr.a_2<ReaderAnalytics> readerAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  public static k9.a_2<TocLayout> create(
      qr.a_2<TocContract.ViewActions> presenterProvider,
      qr.a_2<ReaderAnalytics> readerAnalyticsProvider) {
    return new TocLayout_MembersInjector(presenterProvider, readerAnalyticsProvider);
  }

  /**
   * The presenter is resolved and set before analytics. Each call pulls fresh values from both
   * providers.
   */
  public void injectMembers(TocLayout instance) {
    injectPresenter(instance, presenterProvider.get());
    injectReaderAnalytics(instance, readerAnalyticsProvider.get());
  }

  public static void injectPresenter(TocLayout instance, TocContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectReaderAnalytics(TocLayout instance, ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }
}
