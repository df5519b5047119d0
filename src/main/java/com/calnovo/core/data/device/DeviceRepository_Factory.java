package com.calnovo.core.data.device;

import android.app.Application;
import android.content.SharedPreferences;

import ga.b_2;

import qr.a_2;

/**
 * Builds a DeviceRepository from two providers. Every get() calls both providers and constructs a
 * new repository, so this factory caches nothing.
 */
public final class DeviceRepository_Factory implements b_2 {
  private final a_2<Application> applicationProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public DeviceRepository_Factory(a_2<Application> applicationProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceRepository get() {
    // Arguments follow the constructor's order, application first and then shared preferences;
    // swapping providers of these types would not compile.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static DeviceRepository_Factory create(a_2<Application> applicationProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceRepository_Factory(applicationProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers, for callers that already hold both values.
   */
  public static DeviceRepository newInstance(Application application,
      SharedPreferences sharedPreferences) {
    return new DeviceRepository(application, sharedPreferences);
  }
}
