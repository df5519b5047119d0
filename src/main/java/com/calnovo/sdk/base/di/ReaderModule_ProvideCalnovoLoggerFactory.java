/*
 * Exposes ReaderModule.provideCalnovoLogger as a Dagger Factory of CalnovoLoggerRepository, taking
 * the Application and the CalnovoApiConfiguration from two providers. get() passes both, with the
 * stored module, to the static provideCalnovoLogger, which calls the module and rejects a null
 * result.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.core.domain.repository.CalnovoLoggerRepository;
import com.calnovo.sdk.CalnovoApiConfiguration;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The CalnovoLoggerRepository built here is an input of ReaderModule_ProvideRetrofitAdapterFactory.
 */
public final class ReaderModule_ProvideCalnovoLoggerFactory implements Factory {
  private final ReaderModule module;

  /**
   * Supplies the Android Application handed to the module on each call. The factory keeps only the
   * provider, not the Application itself.
   */
  private final Provider<Application> appProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_ProvideCalnovoLoggerFactory(ReaderModule module,
      Provider<Application> appProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public CalnovoLoggerRepository get() {
    // Application is resolved before CalnovoApiConfiguration, and both are resolved again on every
    // call.
    return provideCalnovoLogger(module, appProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_ProvideCalnovoLoggerFactory create(ReaderModule module,
      Provider<Application> appProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_ProvideCalnovoLoggerFactory(module, appProvider, apiConfigurationProvider);
  }

  /**
   * Lets callers pass an Application and configuration directly. The logger passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static CalnovoLoggerRepository provideCalnovoLogger(ReaderModule instance, Application app,
      CalnovoApiConfiguration apiConfiguration) {
    CalnovoLoggerRepository logger = instance.provideCalnovoLogger(app, apiConfiguration);
    // Turns a null logger into a NullPointerException at provision time, so this method never
    // hands null to the retrofit adapter factory.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
