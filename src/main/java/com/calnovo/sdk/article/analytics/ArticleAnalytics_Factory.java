package com.calnovo.sdk.article.analytics;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;

import ga.b_2;

import qr.a_2;

public final class ArticleAnalytics_Factory implements b_2 {
  private final a_2<CalnovoAnalyticsRepository> analyticsRepositoryProvider;

  public ArticleAnalytics_Factory(a_2<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ArticleAnalytics get() {
    // Each call reads the repository from its provider and builds a new ArticleAnalytics. Nothing
    // is cached here.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ArticleAnalytics_Factory create(
      a_2<CalnovoAnalyticsRepository> analyticsRepositoryProvider) {
    return new ArticleAnalytics_Factory(analyticsRepositoryProvider);
  }

  public static ArticleAnalytics newInstance(CalnovoAnalyticsRepository analyticsRepository) {
    return new ArticleAnalytics(analyticsRepository);
  }
}
