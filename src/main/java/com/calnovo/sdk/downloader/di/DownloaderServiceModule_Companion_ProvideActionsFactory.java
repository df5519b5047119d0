package com.calnovo.sdk.downloader.di;

import android.app.Service;

import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract;

import ga.b_2;

import qr.a_2;

/**
 * Builds ServiceActions from the Service that serviceProvider yields. Nothing is cached, so every
 * get() call goes through provideActions again.
 */
public final class DownloaderServiceModule_Companion_ProvideActionsFactory implements b_2 {
  private final a_2<Service> serviceProvider;

  public DownloaderServiceModule_Companion_ProvideActionsFactory(a_2<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DownloaderServiceContract.ServiceActions get() {
    return provideActions(serviceProvider.get());
  }

  public static DownloaderServiceModule_Companion_ProvideActionsFactory create(
      a_2<Service> serviceProvider) {
    return new DownloaderServiceModule_Companion_ProvideActionsFactory(serviceProvider);
  }

  /**
   * Static entry point for callers that already hold a Service. The module's result is passed to
   * es.a_2.i before it is returned.
   */
  public static DownloaderServiceContract.ServiceActions provideActions(Service service) {
    DownloaderServiceContract.ServiceActions actions = DownloaderServiceModule.Companion.provideActions(service);
    es.a_2.i(actions);
    return actions;
  }
}
