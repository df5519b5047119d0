/*
 * Adapts ReaderModule.provideCalnovoEngine to a Dagger Factory with a single input. get() resolves
 * the DownloadServiceInteractor and forwards it, with the module, to the static
 * provideCalnovoEngine. No engine is cached, so each get() calls the module again.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The CalnovoProEngine built here is the type consumed by
 * ReaderModule_ProvideCalnovoPreferencesFactory.
 */
public final class ReaderModule_ProvideCalnovoEngineFactory implements Factory {
  private final ReaderModule module;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  public ReaderModule_ProvideCalnovoEngineFactory(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    this.module = module;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
  }

  @Override
  public CalnovoProEngine get() {
    // The provider is consulted before the module is used, so a failing provider surfaces before
    // provideCalnovoEngine runs.
    return provideCalnovoEngine(module, downloadServiceInteractorProvider.get());
  }

  public static ReaderModule_ProvideCalnovoEngineFactory create(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    return new ReaderModule_ProvideCalnovoEngineFactory(module, downloadServiceInteractorProvider);
  }

  /**
   * The engine is passed through Preconditions.checkNotNullFromProvides before return.
   */
  public static CalnovoProEngine provideCalnovoEngine(ReaderModule instance,
      DownloadServiceInteractor downloadServiceInteractor) {
    CalnovoProEngine engine = instance.provideCalnovoEngine(downloadServiceInteractor);
    // A null engine becomes a NullPointerException here, rather than a null CalnovoProEngine being
    // handed on to later factories.
    Preconditions.checkNotNullFromProvides(engine);
    return engine;
  }
}
