/*
 * Builds ArticleAnalytics objects by reading a CalnovoAnalyticsRepository from the held provider
 * on each get() call and passing it to the constructor. create() wraps a provider in a factory,
 * and newInstance() builds an instance from a repository the caller already holds.
 */
package com.calnovo.sdk.article.analytics;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleAnalytics_Factory implements Factory<ArticleAnalytics> {
  private final Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider;

  public ArticleAnalytics_Factory(Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ArticleAnalytics get() {
    // Each call constructs a new ArticleAnalytics, and the provider is queried again every time.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ArticleAnalytics_Factory create(
      Provider<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    return new ArticleAnalytics_Factory(analyticsRepositoryProvider);
  }

  public static ArticleAnalytics newInstance(CalnovoAnalyticsRepository analyticsRepository) {
    return new ArticleAnalytics(analyticsRepository);
  }
}
