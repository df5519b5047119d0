/*
 * Supplies EncryptedPreferences by passing the Application from its provider into ReaderModule's
 * provideEncryptedPreferences$readersdk_release. The constructor and create only capture the
 * module and the provider. get resolves the Application at call time, so a provider that cannot
 * supply it fails on get rather than on construction. The static method requires a non-null
 * result.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory implements Factory<EncryptedPreferences> {
  private final ReaderModule module;

  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptedPreferences get() {
    // The Application is looked up again on every get, and the factory keeps no
    // EncryptedPreferences between calls.
    return provideEncryptedPreferences$readersdk_release(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory create(
      ReaderModule module, Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory(module, applicationProvider);
  }

  public static EncryptedPreferences provideEncryptedPreferences$readersdk_release(
      ReaderModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferences$readersdk_release(application));
  }
}
