package com.calnovo.sdk.story.presentation;

import com.calnovo.sdk.filesystem.FileSystemRepository;

import ga.b_2;

/**
 * Builds StoryViewItemCreator from a single file-system repository provider.
 */
public final class StoryViewItemCreator_Factory implements b_2 {
    private final qr.a_2<FileSystemRepository> fileSystemRepositoryProvider;

    public StoryViewItemCreator_Factory(qr.a_2<FileSystemRepository> fileSystemRepositoryProvider) {
        this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    }

    public static StoryViewItemCreator_Factory create(qr.a_2<FileSystemRepository> fileSystemRepositoryProvider) {
        return new StoryViewItemCreator_Factory(fileSystemRepositoryProvider);
    }

    public static StoryViewItemCreator newInstance(FileSystemRepository fileSystemRepository) {
        return new StoryViewItemCreator(fileSystemRepository);
    }

    @Override
    public StoryViewItemCreator get() {
        // Each call creates a new creator and asks the provider once.
        return newInstance(this.fileSystemRepositoryProvider.get());
    }
}
