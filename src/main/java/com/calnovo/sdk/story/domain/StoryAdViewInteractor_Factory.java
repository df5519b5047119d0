package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import ga.b_2;

import qr.a_2;

public final class StoryAdViewInteractor_Factory implements b_2 {
    private final a_2<DatabaseRepository> databaseRepositoryProvider;
    private final a_2<FileSystemRepository> fileSystemRepositoryProvider;
    private final a_2<UserRepository> userRepositoryProvider;

    @Override
    public StoryAdViewInteractor get() {
        // Arguments go in constructor order: database, file system, user. StoryViewInteractor
        // takes user before file system. The types differ, so a swap fails to compile.
        return newInstance(this.databaseRepositoryProvider.get(), this.fileSystemRepositoryProvider.get(), this.userRepositoryProvider.get());
    }

    /**
     * Providers are stored and not read here. Nothing is resolved until get() is called, and each
     * get() builds a new interactor.
     */
    public StoryAdViewInteractor_Factory(a_2<DatabaseRepository> databaseRepositoryProvider, a_2<FileSystemRepository> fileSystemRepositoryProvider, a_2<UserRepository> userRepositoryProvider) {
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static StoryAdViewInteractor_Factory create(a_2<DatabaseRepository> databaseRepositoryProvider, a_2<FileSystemRepository> fileSystemRepositoryProvider, a_2<UserRepository> userRepositoryProvider) {
        return new StoryAdViewInteractor_Factory(databaseRepositoryProvider, fileSystemRepositoryProvider, userRepositoryProvider);
    }

    public static StoryAdViewInteractor newInstance(DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository, UserRepository userRepository) {
        return new StoryAdViewInteractor(databaseRepository, fileSystemRepository, userRepository);
    }
}
