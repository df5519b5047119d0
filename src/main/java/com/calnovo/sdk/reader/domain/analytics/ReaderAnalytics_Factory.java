/*
 * Supplies ReaderAnalytics objects to Dagger, each built around a CalnovoAnalyticsRepository
 * resolved from the stored provider through newInstance.
 */
package com.calnovo.sdk.reader.domain.analytics;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderAnalytics_Factory implements Factory<ReaderAnalytics> {
  private final Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider;

  public ReaderAnalytics_Factory(Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ReaderAnalytics get() {
    // The repository is resolved on every call, and a new ReaderAnalytics wraps it each time.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ReaderAnalytics_Factory create(
      Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    return new ReaderAnalytics_Factory(analyticsRepositoryProvider);
  }

  public static ReaderAnalytics newInstance(CalnovoAnalyticsRepository analyticsRepository) {
    return new ReaderAnalytics(analyticsRepository);
  }
}
