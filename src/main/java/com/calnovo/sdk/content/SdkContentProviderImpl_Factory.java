/*
 * Builds an SdkContentProviderImpl from a DatabaseRepository and a FileSystemRepository for
 * Dagger. create stores the two providers, and get resolves both on each call and passes them to
 * newInstance, which runs the constructor. newInstance also serves callers that already hold both
 * repositories.
 */
package com.calnovo.sdk.content;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkContentProviderImpl_Factory implements Factory {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public SdkContentProviderImpl_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public SdkContentProviderImpl get() {
    // Nothing is cached here, so each call returns a new SdkContentProviderImpl; a single shared
    // instance has to come from the component's scoping around this factory.
    return newInstance(databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static SdkContentProviderImpl_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new SdkContentProviderImpl_Factory(databaseRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static SdkContentProviderImpl newInstance(DatabaseRepository databaseRepository,
      FileSystemRepository fileSystemRepository) {
    return new SdkContentProviderImpl(databaseRepository, fileSystemRepository);
  }
}
