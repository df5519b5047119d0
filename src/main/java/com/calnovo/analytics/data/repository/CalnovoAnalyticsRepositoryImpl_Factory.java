/*
 * Builds CalnovoAnalyticsRepositoryImpl objects for Dagger: create() wraps an Application
 * provider, and each get() reads that provider and passes the Application to newInstance().
 */
package com.calnovo.analytics.data.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalnovoAnalyticsRepositoryImpl_Factory implements Factory {
  private final Provider<Application> contextProvider;

  public CalnovoAnalyticsRepositoryImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalnovoAnalyticsRepositoryImpl get() {
    // No instance is cached here, so each get() call constructs a new repository from the
    // provider's current value.
    return newInstance(contextProvider.get());
  }

  public static CalnovoAnalyticsRepositoryImpl_Factory create(
      Provider<Application> contextProvider) {
    return new CalnovoAnalyticsRepositoryImpl_Factory(contextProvider);
  }

  public static CalnovoAnalyticsRepositoryImpl newInstance(Application context) {
    return new CalnovoAnalyticsRepositoryImpl(context);
  }
}
