/*
 * Produces StoryViewItemCreator objects whose only dependency, a FileSystemRepository, comes from
 * a Provider. get resolves that provider and delegates to newInstance, which calls the
 * constructor.
 */
package com.calnovo.sdk.story.presentation;

import javax.inject.Provider;

import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

public final class StoryViewItemCreator_Factory implements Factory<StoryViewItemCreator> {
    private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

    public StoryViewItemCreator_Factory(Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    }

    public static StoryViewItemCreator_Factory create(Provider<FileSystemRepository> fileSystemRepositoryProvider) {
        return new StoryViewItemCreator_Factory(fileSystemRepositoryProvider);
    }

    public static StoryViewItemCreator newInstance(FileSystemRepository fileSystemRepository) {
        // Usable directly when a repository instance is already available.
        return new StoryViewItemCreator(fileSystemRepository);
    }

    @Override
    public StoryViewItemCreator get() {
        // Builds a new creator on each call; creators share a repository only if the provider
        // returns the same one.
        return newInstance(this.fileSystemRepositoryProvider.get());
    }
}
