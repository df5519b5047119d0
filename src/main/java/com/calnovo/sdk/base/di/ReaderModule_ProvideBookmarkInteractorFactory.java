/*
 * Assembles a BookmarkInteractor from seven collaborators: user, database and file system
 * repositories, the bookmark service, preferences, API configuration and reader analytics. The
 * constructor and the static create only capture the module and the seven providers; no dependency
 * is resolved until get() runs. get() pulls one value from each provider and passes them to the
 * static provideBookmarkInteractor, which forwards them to ReaderModule.provideBookmarkInteractor
 * and rejects a null result. The same seven-argument order appears in the constructor, create,
 * get() and both static calls, and all of them must change together when the module method's
 * signature does.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_ProvideBookmarkInteractorFactory implements Factory<BookmarkInteractor> {
    /**
     * The module instance whose provideBookmarkInteractor builds the result; it is held for the
     * factory's lifetime and shared by every get() call.
     */
    private final ReaderModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DatabaseRepository> databaseRepositoryProvider;

    private final Provider<BookmarkService> bookmarkServiceProvider;

    private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

    /**
     * The field is named as a preferences manager but holds CalnovoProPreferences. The type is what
     * decides what gets injected.
     */
    private final Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider;

    private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

    private final Provider<ReaderAnalytics> readerAnalyticsProvider;

    /**
     * Parameters are positional and each provider has a distinct type, so passing one in the wrong
     * slot is a compile error rather than a silent mix-up.
     */
    public ReaderModule_ProvideBookmarkInteractorFactory(ReaderModule module,
                                                         Provider<UserRepository> userRepositoryProvider,
                                                         Provider<DatabaseRepository> databaseRepositoryProvider,
                                                         Provider<BookmarkService> bookmarkServiceProvider,
                                                         Provider<FileSystemRepository> fileSystemRepositoryProvider,
                                                         Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
                                                         Provider<CalnovoApiConfiguration> apiConfigurationProvider,
                                                         Provider<ReaderAnalytics> readerAnalyticsProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.bookmarkServiceProvider = bookmarkServiceProvider;
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
        this.calnovoPreferencesManagerProvider = calnovoPreferencesManagerProvider;
        this.apiConfigurationProvider = apiConfigurationProvider;
        this.readerAnalyticsProvider = readerAnalyticsProvider;
    }

    @Override
    public BookmarkInteractor get() {
        // Providers are queried left to right, user repository first and analytics last; if one
        // throws, the ones after it are never asked and the module is not called. With no cached
        // field, a second get() repeats every lookup and asks the module for an interactor again.
        return provideBookmarkInteractor(
                module,
                userRepositoryProvider.get(),
                databaseRepositoryProvider.get(),
                bookmarkServiceProvider.get(),
                fileSystemRepositoryProvider.get(),
                calnovoPreferencesManagerProvider.get(),
                apiConfigurationProvider.get(),
                readerAnalyticsProvider.get()
        );
    }

    public static ReaderModule_ProvideBookmarkInteractorFactory create(ReaderModule module,
                                                                       Provider<UserRepository> userRepositoryProvider,
                                                                       Provider<DatabaseRepository> databaseRepositoryProvider,
                                                                       Provider<BookmarkService> bookmarkServiceProvider,
                                                                       Provider<FileSystemRepository> fileSystemRepositoryProvider,
                                                                       Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
                                                                       Provider<CalnovoApiConfiguration> apiConfigurationProvider,
                                                                       Provider<ReaderAnalytics> readerAnalyticsProvider) {
        // create only forwards to the constructor, so a null module or provider is accepted here
        // and shows up as a NullPointerException when get() first dereferences it.
        return new ReaderModule_ProvideBookmarkInteractorFactory(
                module,
                userRepositoryProvider,
                databaseRepositoryProvider,
                bookmarkServiceProvider,
                fileSystemRepositoryProvider,
                calnovoPreferencesManagerProvider,
                apiConfigurationProvider,
                readerAnalyticsProvider
        );
    }

    public static BookmarkInteractor provideBookmarkInteractor(ReaderModule module,
                                                               UserRepository userRepository,
                                                               DatabaseRepository databaseRepository,
                                                               BookmarkService bookmarkService,
                                                               FileSystemRepository fileSystemRepository,
                                                               CalnovoProPreferences calnovoPreferencesManager,
                                                               CalnovoApiConfiguration apiConfiguration,
                                                               ReaderAnalytics readerAnalytics) {
        // The static method can be called with already-resolved values, bypassing the providers
        // entirely, and still gets the same null check as get().
        BookmarkInteractor interactor = module.provideBookmarkInteractor(
                userRepository,
                databaseRepository,
                bookmarkService,
                fileSystemRepository,
                calnovoPreferencesManager,
                apiConfiguration,
                readerAnalytics
        );
        // A null interactor from the module is turned into a NullPointerException here, so no
        // consumer of BookmarkInteractor is handed null.
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }
}
