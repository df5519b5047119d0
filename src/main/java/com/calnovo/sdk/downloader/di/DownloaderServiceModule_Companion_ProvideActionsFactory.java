/*
 * Dagger factory that supplies the downloader service's ServiceActions. get() resolves a Service
 * from the stored provider on every call and hands it to the static provideActions, so this
 * factory caches nothing. create and the constructor only store the provider, and nothing is
 * resolved until get() runs.
 */
package com.calnovo.sdk.downloader.di;

import android.app.Service;

import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloaderServiceModule_Companion_ProvideActionsFactory implements Factory {
  private final Provider<Service> serviceProvider;

  public DownloaderServiceModule_Companion_ProvideActionsFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DownloaderServiceContract.ServiceActions get() {
    // Each call resolves the Service again and asks the module for a new result.
    return provideActions(serviceProvider.get());
  }

  public static DownloaderServiceModule_Companion_ProvideActionsFactory create(
      Provider<Service> serviceProvider) {
    return new DownloaderServiceModule_Companion_ProvideActionsFactory(serviceProvider);
  }

  /**
   * Static entry point for callers that already hold a Service. The module's result is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DownloaderServiceContract.ServiceActions provideActions(Service service) {
    DownloaderServiceContract.ServiceActions actions = DownloaderServiceModule.Companion.provideActions(service);
    Preconditions.checkNotNullFromProvides(actions);
    return actions;
  }
}
