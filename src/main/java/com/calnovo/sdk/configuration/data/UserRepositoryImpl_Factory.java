/*
 * Builds a UserRepositoryImpl from SharedPreferences and CalnovoConfiguration for Dagger. create
 * wraps the two providers, and get pulls one value from each on every call and passes them to
 * newInstance, which calls the constructor. Callers that already hold both values can call
 * newInstance directly and skip the providers.
 */
package com.calnovo.sdk.configuration.data;

import android.content.SharedPreferences;

import com.calnovo.sdk.CalnovoConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CalnovoConfiguration> calnovoConfigurationProvider;

  public UserRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.calnovoConfigurationProvider = calnovoConfigurationProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Both providers are asked again on every call, so whether the repository is shared depends on
    // how the providers are scoped, not on this class.
    return newInstance(sharedPreferencesProvider.get(), calnovoConfigurationProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    return new UserRepositoryImpl_Factory(sharedPreferencesProvider, calnovoConfigurationProvider);
  }

  public static UserRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      CalnovoConfiguration calnovoConfiguration) {
    return new UserRepositoryImpl(sharedPreferences, calnovoConfiguration);
  }
}
