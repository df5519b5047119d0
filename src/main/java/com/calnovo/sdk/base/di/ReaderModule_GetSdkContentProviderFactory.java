/*
 * Produces an SdkContentProvider from a DatabaseRepository and a FileSystemRepository by way of
 * ReaderModule.getSdkContentProvider. The constructor only stores the module and the two
 * providers; get() resolves both providers at call time and passes their results to the static
 * helper, which is the single place the null check lives. Because no result is held in a field,
 * each get() call runs the module method again.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderModule_GetSdkContentProviderFactory implements Factory<SdkContentProvider> {
    private final ReaderModule module;

    private final Provider<DatabaseRepository> databaseRepositoryProvider;

    private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

    public ReaderModule_GetSdkContentProviderFactory(ReaderModule module,
                                                     Provider<DatabaseRepository> databaseRepositoryProvider,
                                                     Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        this.module = module;
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    }

    @Override
    public SdkContentProvider get() {
        // Resolution order is database first, then file system; a provider that throws stops the
        // call before the module sees any argument.
        return getSdkContentProvider(module, databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get());
    }

    public static ReaderModule_GetSdkContentProviderFactory create(ReaderModule module,
                                                                   Provider<DatabaseRepository> databaseRepositoryProvider,
                                                                   Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        return new ReaderModule_GetSdkContentProviderFactory(
                module,
                databaseRepositoryProvider,
                fileSystemRepositoryProvider
        );
    }

    public static SdkContentProvider getSdkContentProvider(ReaderModule module,
                                                           DatabaseRepository databaseRepository,
                                                           FileSystemRepository fileSystemRepository) {
        SdkContentProvider sdkContentProvider = module.getSdkContentProvider(
                databaseRepository,
                fileSystemRepository
        );
        // Turns a null return from the module into a NullPointerException, so the
        // SdkContentProvider handed out is never null.
        Preconditions.checkNotNullFromProvides(sdkContentProvider);
        return sdkContentProvider;
    }
}
