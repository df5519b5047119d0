/*
 * Produces a DownloaderLauncher for Dagger from a ReaderModule and an Application provider. get
 * fetches the Application and forwards it to the static provideDownloaderLauncher, which calls the
 * module and throws if the module returns null.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderLauncherFactory implements Factory<DownloaderLauncher> {
  private final ReaderModule module;

  private final Provider<Application> appProvider;

  public ReaderModule_ProvideDownloaderLauncherFactory(ReaderModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DownloaderLauncher get() {
    return provideDownloaderLauncher(module, appProvider.get());
  }

  public static ReaderModule_ProvideDownloaderLauncherFactory create(ReaderModule module,
      Provider<Application> appProvider) {
    return new ReaderModule_ProvideDownloaderLauncherFactory(module, appProvider);
  }

  public static DownloaderLauncher provideDownloaderLauncher(ReaderModule instance,
      Application application) {
    // The null check makes a missing launcher fail when it is requested, not later where the
    // launcher is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderLauncher(application));
  }
}
