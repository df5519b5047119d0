/*
 * Exposes ReaderModule.provideRetrofitAdapter as a Dagger Factory of RetrofitAdapter, feeding it a
 * logger, the API configuration, a NetworkCache, AuthInterceptors and an OkHttpClient. get()
 * resolves those five providers in field order and passes the values to the static
 * provideRetrofitAdapter, which delegates to the module and rejects null. The logger input is the
 * type produced by ReaderModule_ProvideCalnovoLoggerFactory.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.core.domain.repository.CalnovoLoggerRepository;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.token.data.remote.AuthInterceptors;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Holds only providers, never a built adapter, so every get() returns whatever the module produces
 * from freshly resolved inputs.
 */
public final class ReaderModule_ProvideRetrofitAdapterFactory implements Factory {
  private final ReaderModule module;

  private final Provider<CalnovoLoggerRepository> calnovoLoggerRepositoryProvider;

  /**
   * The logger factory takes the same CalnovoApiConfiguration type, so a single configuration
   * binding can feed both the logger and the adapter.
   */
  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  private final Provider<NetworkCache> networkCacheProvider;

  private final Provider<AuthInterceptors> authInterceptorsProvider;

  /**
   * Declared with the fully qualified okhttp3.OkHttpClient, which is the same type as the imported
   * OkHttpClient used in the static method.
   */
  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public ReaderModule_ProvideRetrofitAdapterFactory(ReaderModule module,
      Provider<CalnovoLoggerRepository> calnovoLoggerRepositoryProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<AuthInterceptors> authInterceptorsProvider,
      Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.calnovoLoggerRepositoryProvider = calnovoLoggerRepositoryProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.networkCacheProvider = networkCacheProvider;
    this.authInterceptorsProvider = authInterceptorsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitAdapter get() {
    // The logger provider is resolved first. If it fails, the configuration, cache, interceptors
    // and client are never requested.
    return provideRetrofitAdapter(module, calnovoLoggerRepositoryProvider.get(), apiConfigurationProvider.get(), networkCacheProvider.get(), authInterceptorsProvider.get(), okHttpClientProvider.get());
  }

  public static ReaderModule_ProvideRetrofitAdapterFactory create(ReaderModule module,
      Provider<CalnovoLoggerRepository> calnovoLoggerRepositoryProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<AuthInterceptors> authInterceptorsProvider,
      Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new ReaderModule_ProvideRetrofitAdapterFactory(module, calnovoLoggerRepositoryProvider, apiConfigurationProvider, networkCacheProvider, authInterceptorsProvider, okHttpClientProvider);
  }

  /**
   * Static entry point for callers that already hold all five instances and want to skip the
   * providers. The module's result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static RetrofitAdapter provideRetrofitAdapter(ReaderModule instance,
      CalnovoLoggerRepository calnovoLogger, CalnovoApiConfiguration apiConfiguration,
      NetworkCache networkCache, AuthInterceptors authInterceptors, OkHttpClient okHttpClient) {
    RetrofitAdapter adapter = instance.provideRetrofitAdapter(calnovoLogger, apiConfiguration, networkCache, authInterceptors, okHttpClient);
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
