/*
 * Hands out a DownloaderListenerInteractor taken straight from ReaderModule, with no other
 * dependencies. get and the static provideDownloaderListenerInteractor share one path, and that
 * path throws instead of returning null.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideDownloaderListenerInteractorFactory implements Factory<DownloaderListenerInteractor> {
  private final ReaderModule module;

  public ReaderModule_ProvideDownloaderListenerInteractorFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public DownloaderListenerInteractor get() {
    return provideDownloaderListenerInteractor(module);
  }

  public static ReaderModule_ProvideDownloaderListenerInteractorFactory create(ReaderModule module) {
    return new ReaderModule_ProvideDownloaderListenerInteractorFactory(module);
  }

  public static DownloaderListenerInteractor provideDownloaderListenerInteractor(
      ReaderModule instance) {
    // The module method takes no arguments, so anything the interactor needs must come from the
    // module itself.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderListenerInteractor());
  }
}
