/*
 * Builds a StoryViewInteractor from database, user and file system repositories, each resolved
 * through its own provider when get() runs. The constructor and create() only store the providers,
 * and newInstance calls the interactor's constructor directly. Nothing is cached, so every get()
 * produces a new interactor.
 */
package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewInteractor_Factory implements Factory<StoryViewInteractor> {
    private final Provider<DatabaseRepository> databaseRepositoryProvider;
    private final Provider<FileSystemRepository> fileSystemRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    @Override
    public StoryViewInteractor get() {
        // Providers are resolved in constructor-parameter order (database, user, file system),
        // which differs from the field declaration order.
        return newInstance(this.databaseRepositoryProvider.get(), this.userRepositoryProvider.get(), this.fileSystemRepositoryProvider.get());
    }

    public StoryViewInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    }

    public static StoryViewInteractor_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        return new StoryViewInteractor_Factory(databaseRepositoryProvider, userRepositoryProvider, fileSystemRepositoryProvider);
    }

    /**
     * Takes user before file system, whereas StoryAdViewInteractor_Factory takes file system
     * first. Because the types differ, a swapped call does not compile, but call sites must follow
     * this order.
     */
    public static StoryViewInteractor newInstance(DatabaseRepository databaseRepository, UserRepository userRepository, FileSystemRepository fileSystemRepository) {
        return new StoryViewInteractor(databaseRepository, userRepository, fileSystemRepository);
    }
}
