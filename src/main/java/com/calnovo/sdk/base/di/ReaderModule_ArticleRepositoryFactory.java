/*
 * Builds an ArticleService for injection by pulling a RetrofitAdapter from its provider and
 * handing it to ReaderModule.articleRepository. The instance get() path and the static
 * articleRepository path share the same null check, so both fail the same way when the module
 * returns nothing.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_ArticleRepositoryFactory implements Factory<ArticleService> {
    private final ReaderModule module;

    private final Provider<RetrofitAdapter> retrofitAdapterProvider;

    public ReaderModule_ArticleRepositoryFactory(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider) {
        this.module = module;
        this.retrofitAdapterProvider = retrofitAdapterProvider;
    }

    @Override
    public ArticleService get() {
        return articleRepository(module, retrofitAdapterProvider.get());
    }

    public static ArticleService articleRepository(ReaderModule module, RetrofitAdapter retrofitAdapter) {
        ArticleService service = module.articleRepository(retrofitAdapter);
        // checkNotNullFromProvides throws a NullPointerException if the module method returned
        // null, so callers never receive a null ArticleService.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static ReaderModule_ArticleRepositoryFactory create(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider) {
        return new ReaderModule_ArticleRepositoryFactory(module, retrofitAdapterProvider);
    }
}
