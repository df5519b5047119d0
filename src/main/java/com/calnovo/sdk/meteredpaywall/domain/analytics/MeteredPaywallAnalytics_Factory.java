/*
 * Creates MeteredPaywallAnalytics objects. get() pulls a CalnovoAnalyticsRepository from the held
 * provider and passes it to the constructor through newInstance. create() only wraps the provider.
 * newInstance lets callers with a ready repository skip the provider.
 */
package com.calnovo.sdk.meteredpaywall.domain.analytics;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeteredPaywallAnalytics_Factory implements Factory<MeteredPaywallAnalytics> {
  private final Provider<CalnovoAnalyticsRepository> analyticsProvider;

  public MeteredPaywallAnalytics_Factory(Provider<CalnovoAnalyticsRepository> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MeteredPaywallAnalytics get() {
    // Each call builds a new analytics object; only the repository's sharing depends on the
    // provider's scoping.
    return newInstance(analyticsProvider.get());
  }

  public static MeteredPaywallAnalytics_Factory create(
      Provider<CalnovoAnalyticsRepository> analyticsProvider) {
    return new MeteredPaywallAnalytics_Factory(analyticsProvider);
  }

  public static MeteredPaywallAnalytics newInstance(CalnovoAnalyticsRepository analytics) {
    return new MeteredPaywallAnalytics(analytics);
  }
}
