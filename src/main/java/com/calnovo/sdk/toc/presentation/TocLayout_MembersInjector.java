/*
 * Sets TocLayout's presenter and readerAnalytics fields from Dagger providers. The fields are
 * written directly, so they must stay non-private and reachable from this package.
 */
package com.calnovo.sdk.toc.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

public final class TocLayout_MembersInjector implements MembersInjector<TocLayout> {
  private final Provider<TocContract.ViewActions> presenterProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  public TocLayout_MembersInjector(Provider<TocContract.ViewActions> presenterProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  public static MembersInjector<TocLayout> create(
      Provider<TocContract.ViewActions> presenterProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new TocLayout_MembersInjector(presenterProvider, readerAnalyticsProvider);
  }

  public void injectMembers(TocLayout instance) {
    // The presenter is set before readerAnalytics, and each injectMembers call reads both
    // providers again.
    injectPresenter(instance, presenterProvider.get());
    injectReaderAnalytics(instance, readerAnalyticsProvider.get());
  }

  /**
   * Static, so code that already holds the presenter can set the field without a provider.
   */
  public static void injectPresenter(TocLayout instance, TocContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectReaderAnalytics(TocLayout instance, ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }
}
