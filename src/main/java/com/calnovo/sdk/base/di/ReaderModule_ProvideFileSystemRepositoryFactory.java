/*
 * Provides the FileSystemRepository by handing the Application from its provider to ReaderModule's
 * provideFileSystemRepository. get and the public static method run the same delegation. The
 * static method can build the repository from an Application the caller already holds, and neither
 * path accepts a null result.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideFileSystemRepositoryFactory implements Factory<FileSystemRepository> {
  private final ReaderModule module;

  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideFileSystemRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSystemRepository get() {
    // The Application is fetched on every call, so its provider must be able to supply it whenever
    // get runs.
    return provideFileSystemRepository(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideFileSystemRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideFileSystemRepositoryFactory(module, applicationProvider);
  }

  public static FileSystemRepository provideFileSystemRepository(ReaderModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileSystemRepository(application));
  }
}
