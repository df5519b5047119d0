/*
 * Assembles an ArticleInteractor from four collaborators: a UserRepository, an IssueService, an
 * ArticleService and a FileSystemRepository. Each arrives through its own provider, stored at
 * construction and queried only inside get(), which then delegates to the static
 * provideArticleInteractor. That static method calls ReaderModule.provideArticleInteractor and
 * rejects a null return, so both entry points give the same guarantee.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_ProvideArticleInteractorFactory implements Factory<ArticleInteractor> {
    private final ReaderModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<IssueService> issueServiceProvider;

    private final Provider<ArticleService> articleServiceProvider;

    private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

    public ReaderModule_ProvideArticleInteractorFactory(ReaderModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<IssueService> issueServiceProvider,
            Provider<ArticleService> articleServiceProvider,
            Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.issueServiceProvider = issueServiceProvider;
        this.articleServiceProvider = articleServiceProvider;
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    }

    @Override
    public ArticleInteractor get() {
        // The four providers are queried in parameter order, user repository first and file system
        // repository last; an exception from any of them aborts the call before the module runs,
        // and since nothing is cached, each get() repeats all four lookups.
        return provideArticleInteractor(
                module,
                userRepositoryProvider.get(),
                issueServiceProvider.get(),
                articleServiceProvider.get(),
                fileSystemRepositoryProvider.get()
        );
    }

    public static ReaderModule_ProvideArticleInteractorFactory create(ReaderModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<IssueService> issueServiceProvider,
            Provider<ArticleService> articleServiceProvider,
            Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        return new ReaderModule_ProvideArticleInteractorFactory(
                module,
                userRepositoryProvider,
                issueServiceProvider,
                articleServiceProvider,
                fileSystemRepositoryProvider
        );
    }

    public static ArticleInteractor provideArticleInteractor(ReaderModule module,
            UserRepository userRepository,
            IssueService issueService,
            ArticleService articleService,
            FileSystemRepository fileSystemRepository) {
        // The four types differ, so swapping two arguments would not compile; adding a parameter
        // to the module method means updating the constructor, create, get() and this call
        // together.
        ArticleInteractor interactor = module.provideArticleInteractor(
                userRepository,
                issueService,
                articleService,
                fileSystemRepository
        );
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }
}
