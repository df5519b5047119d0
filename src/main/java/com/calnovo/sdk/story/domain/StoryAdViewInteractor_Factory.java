/*
 * Builds a StoryAdViewInteractor from three repositories, each resolved through its own provider.
 * get() fetches the database, file system and user repositories in that order and passes them to
 * newInstance, which calls the constructor. No result is kept, so every get() yields a new
 * interactor.
 */
package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryAdViewInteractor_Factory implements Factory<StoryAdViewInteractor> {
    private final Provider<DatabaseRepository> databaseRepositoryProvider;
    private final Provider<FileSystemRepository> fileSystemRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    @Override
    public StoryAdViewInteractor get() {
        // Arguments are evaluated left to right, so if the database provider throws, the other two
        // providers are never asked.
        return newInstance(this.databaseRepositoryProvider.get(), this.fileSystemRepositoryProvider.get(), this.userRepositoryProvider.get());
    }

    public StoryAdViewInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static StoryAdViewInteractor_Factory create(Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new StoryAdViewInteractor_Factory(databaseRepositoryProvider, fileSystemRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Parameter order here is database, file system, user. StoryViewInteractor_Factory instead
     * takes user before file system, so keep each factory matched to its own constructor.
     */
    public static StoryAdViewInteractor newInstance(DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository, UserRepository userRepository) {
        return new StoryAdViewInteractor(databaseRepository, fileSystemRepository, userRepository);
    }
}
