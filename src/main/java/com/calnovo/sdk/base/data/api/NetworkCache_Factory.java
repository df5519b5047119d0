/*
 * Builds NetworkCache instances for Dagger: get takes an Application from the held provider and
 * passes it to the constructor through newInstance, which callers can also use directly.
 */
package com.calnovo.sdk.base.data.api;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkCache_Factory implements Factory<NetworkCache> {
  private final Provider<Application> applicationProvider;

  public NetworkCache_Factory(final Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkCache get() {
    // A new NetworkCache is built on each call, and the provider decides which Application it
    // receives.
    return newInstance(applicationProvider.get());
  }

  public static NetworkCache_Factory create(final Provider<Application> applicationProvider) {
    return new NetworkCache_Factory(applicationProvider);
  }

  public static NetworkCache newInstance(final Application application) {
    return new NetworkCache(application);
  }
}
