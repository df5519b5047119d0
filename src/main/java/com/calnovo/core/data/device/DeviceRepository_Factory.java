/*
 * Builds DeviceRepository instances for Dagger: get() reads an Application and a SharedPreferences
 * from the two providers stored at construction and hands them to newInstance, which calls the
 * repository constructor.
 */
package com.calnovo.core.data.device;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepository_Factory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeviceRepository_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceRepository get() {
    // The providers are asked on every get(), not when the factory is made, so each call builds a
    // new repository from whatever they return at that moment.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceRepository_Factory(applicationProvider, sharedPreferencesProvider);
  }

  /**
   * Static and provider-free, so code that already holds both objects can build a repository
   * without a factory.
   */
  public static DeviceRepository newInstance(Application application,
      SharedPreferences sharedPreferences) {
    return new DeviceRepository(application, sharedPreferences);
  }
}
