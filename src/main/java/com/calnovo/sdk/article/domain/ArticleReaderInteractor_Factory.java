/*
 * Creates ArticleReaderInteractor instances from a UserRepository and a FileSystemRepository, each
 * read from its own provider when get() runs. create() pairs the two providers into a factory.
 * newInstance() is the plain constructor call that get() uses, and code that already holds both
 * repositories can call it too.
 */
package com.calnovo.sdk.article.domain;

import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReaderInteractor_Factory implements Factory<ArticleReaderInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ArticleReaderInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ArticleReaderInteractor get() {
    // Arguments are evaluated left to right, so the user repository is fetched before the file
    // system repository; if the first provider throws, the second is never queried.
    return newInstance(userRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ArticleReaderInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ArticleReaderInteractor_Factory(userRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static ArticleReaderInteractor newInstance(UserRepository userRepository,
      FileSystemRepository fileSystemRepository) {
    return new ArticleReaderInteractor(userRepository, fileSystemRepository);
  }
}
