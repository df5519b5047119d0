package com.calnovo.sdk.reader.domain.analytics;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;

import ga.b_2;

import qr.a_2;

/**
 * Builds ReaderAnalytics around a single analytics repository.
 */
public final class ReaderAnalytics_Factory implements b_2 {
  private final a_2<CalnovoAnalyticsRepository> analyticsRepositoryProvider;

  public ReaderAnalytics_Factory(a_2<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ReaderAnalytics get() {
    // Each call fetches the repository and wraps it in a new ReaderAnalytics.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ReaderAnalytics_Factory create(
      a_2<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    return new ReaderAnalytics_Factory(analyticsRepositoryProvider);
  }

  public static ReaderAnalytics newInstance(CalnovoAnalyticsRepository analyticsRepository) {
    return new ReaderAnalytics(analyticsRepository);
  }
}
