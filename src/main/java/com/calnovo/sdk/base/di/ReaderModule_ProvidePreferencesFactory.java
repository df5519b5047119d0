/*
 * Supplies the Android SharedPreferences instance by forwarding the Application from its provider
 * to ReaderModule's providePreferences. get and the static providePreferences share that path, and
 * the static method throws instead of returning a null preferences object.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final ReaderModule module;

  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvidePreferencesFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, applicationProvider.get());
  }

  public static ReaderModule_ProvidePreferencesFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvidePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providePreferences(ReaderModule instance, Application application) {
    // The module decides which preferences are opened; this class only passes on the Application
    // and requires a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(application));
  }
}
