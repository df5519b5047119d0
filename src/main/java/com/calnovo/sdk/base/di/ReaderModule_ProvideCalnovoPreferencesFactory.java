/*
 * Wraps ReaderModule.provideCalnovoPreferences as a Dagger Factory of CalnovoProPreferences. The
 * constructor stores the module with five providers. get() resolves UserRepository,
 * ConnectivityRepository, CalnovoProEngine, CalnovoAnalyticsRepository and CalnovoConfiguration in
 * that order, then passes them to the static provideCalnovoPreferences, which delegates to the
 * module and rejects null. No result is held, so each get() repeats the whole resolution.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository;
import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines five inputs into CalnovoProPreferences. CalnovoProEngine is the type produced by
 * ReaderModule_ProvideCalnovoEngineFactory, so building preferences can also pull in the engine's
 * DownloadServiceInteractor.
 */
public final class ReaderModule_ProvideCalnovoPreferencesFactory implements Factory {
  private final ReaderModule module;

  /**
   * This is the same UserRepository type that the auth factory consumes. Whether both receive one
   * shared instance is decided by how the provider is bound, not here.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Supplies CalnovoProEngine; each get() of this factory calls it once, third among the five
   * inputs.
   */
  private final Provider<CalnovoProEngine> calnovoProEngineProvider;

  private final Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  private final Provider<CalnovoConfiguration> configurationProvider;

  public ReaderModule_ProvideCalnovoPreferencesFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CalnovoProEngine> calnovoProEngineProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<CalnovoConfiguration> configurationProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.calnovoProEngineProvider = calnovoProEngineProvider;
    this.calnovoAnalyticsRepositoryProvider = calnovoAnalyticsRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CalnovoProPreferences get() {
    // If the user or connectivity provider throws, the engine provider is never asked and the
    // module is not called.
    return provideCalnovoPreferences(module, userRepositoryProvider.get(), connectivityRepositoryProvider.get(), calnovoProEngineProvider.get(), calnovoAnalyticsRepositoryProvider.get(), configurationProvider.get());
  }

  /**
   * Thin static wrapper over the constructor that checks nothing, so a null provider only fails
   * later inside get().
   */
  public static ReaderModule_ProvideCalnovoPreferencesFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CalnovoProEngine> calnovoProEngineProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<CalnovoConfiguration> configurationProvider) {
    return new ReaderModule_ProvideCalnovoPreferencesFactory(module, userRepositoryProvider, connectivityRepositoryProvider, calnovoProEngineProvider, calnovoAnalyticsRepositoryProvider, configurationProvider);
  }

  /**
   * The five parameters have distinct types, so a reordered call does not type-check. The
   * preferences object goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static CalnovoProPreferences provideCalnovoPreferences(ReaderModule instance,
      UserRepository userRepository, ConnectivityRepository connectivityRepository,
      CalnovoProEngine calnovoProEngine, CalnovoAnalyticsRepository analyticsRepository,
      CalnovoConfiguration configuration) {
    CalnovoProPreferences preferences = instance.provideCalnovoPreferences(userRepository, connectivityRepository, calnovoProEngine, analyticsRepository, configuration);
    // A null preferences object triggers a NullPointerException here, before it can reach the
    // content factory that depends on CalnovoProPreferences.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
