/*
 * Builds an ArticleReaderInteractor through ReaderModule's provideFeaturedArticleInteractor,
 * feeding it a UserRepository and a FileSystemRepository from their providers. get resolves the
 * user repository first and then the file system repository. It then calls the static helper,
 * which delegates to the module and throws on a null result.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideFeaturedArticleInteractorFactory implements Factory<ArticleReaderInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_ProvideFeaturedArticleInteractorFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ArticleReaderInteractor get() {
    // Both providers are queried on each get, so any work they do per call is repeated each time
    // an interactor is requested.
    return provideFeaturedArticleInteractor(module, userRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ReaderModule_ProvideFeaturedArticleInteractorFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideFeaturedArticleInteractorFactory(module, userRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static ArticleReaderInteractor provideFeaturedArticleInteractor(ReaderModule instance,
      UserRepository userRepository, FileSystemRepository fileSystemRepository) {
    // A null from the module becomes a NullPointerException here rather than a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedArticleInteractor(userRepository, fileSystemRepository));
  }
}
