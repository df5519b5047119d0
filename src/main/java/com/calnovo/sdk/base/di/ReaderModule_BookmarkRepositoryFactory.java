/*
 * Builds a BookmarkService by fetching a RetrofitAdapter and a UserRepository from their providers
 * and passing both to ReaderModule.bookmarkRepository, then rejecting a null result. The providers
 * are stored at construction and queried only when get() runs, and this class keeps no instance,
 * so each get() calls both providers and the module method again.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_BookmarkRepositoryFactory implements Factory<BookmarkService> {
    private final ReaderModule module;

    private final Provider<RetrofitAdapter> retrofitAdapterProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public ReaderModule_BookmarkRepositoryFactory(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.retrofitAdapterProvider = retrofitAdapterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public BookmarkService get() {
        // Java evaluates arguments left to right, so the RetrofitAdapter is obtained before the
        // UserRepository; if either provider throws, the module method is never reached.
        return bookmarkRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get());
    }

    public static BookmarkService bookmarkRepository(ReaderModule module, RetrofitAdapter retrofitAdapter, UserRepository userRepository) {
        BookmarkService service = module.bookmarkRepository(retrofitAdapter, userRepository);
        // A null from the module becomes a NullPointerException here rather than a null
        // BookmarkService.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static ReaderModule_BookmarkRepositoryFactory create(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<UserRepository> userRepositoryProvider) {
        return new ReaderModule_BookmarkRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider);
    }
}
