/*
 * Builds TokenRepositoryImpl instances for Dagger from providers of the Application, the
 * AuthRetrofit and the DeviceRepository. get resolves the three providers and passes the results
 * to newInstance, which forwards them to the repository constructor in that order.
 */
package com.calnovo.token.data;

import android.app.Application;

import com.calnovo.core.data.device.DeviceRepository;
import com.calnovo.token.data.remote.AuthRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRetrofit> authRetrofitProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public TokenRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<AuthRetrofit> authRetrofitProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRetrofitProvider = authRetrofitProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Each call builds a new repository and asks each provider again.
    return newInstance(applicationProvider.get(), authRetrofitProvider.get(), deviceRepositoryProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthRetrofit> authRetrofitProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider) {
    // Equivalent to the constructor: it only stores the providers, and nothing is resolved yet.
    return new TokenRepositoryImpl_Factory(applicationProvider, authRetrofitProvider, deviceRepositoryProvider);
  }

  public static TokenRepositoryImpl newInstance(Application application,
      AuthRetrofit authRetrofit, DeviceRepository deviceRepository) {
    // Usable without providers when the three dependencies are already at hand.
    return new TokenRepositoryImpl(application, authRetrofit, deviceRepository);
  }
}
