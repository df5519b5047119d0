/*
 * Creates AuthRetrofit instances for Dagger from an OkHttpClient provider and a
 * CalnovoLoggerRepository provider. get resolves both and passes them through newInstance to the
 * constructor.
 */
package com.calnovo.token.data.remote;

import com.calnovo.core.domain.repository.CalnovoLoggerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthRetrofit_Factory implements Factory<AuthRetrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CalnovoLoggerRepository> loggerProvider;

  public AuthRetrofit_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<CalnovoLoggerRepository> loggerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthRetrofit get() {
    // Both providers are asked on every call. The client comes first, matching the constructor's
    // parameter order.
    return newInstance(okHttpClientProvider.get(), loggerProvider.get());
  }

  public static AuthRetrofit_Factory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<CalnovoLoggerRepository> loggerProvider) {
    return new AuthRetrofit_Factory(okHttpClientProvider, loggerProvider);
  }

  /**
   * Builds directly from a ready client and logger, bypassing the providers.
   */
  public static AuthRetrofit newInstance(OkHttpClient okHttpClient,
      CalnovoLoggerRepository logger) {
    return new AuthRetrofit(okHttpClient, logger);
  }
}
