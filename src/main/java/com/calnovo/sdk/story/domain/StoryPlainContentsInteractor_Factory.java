/*
 * Builds a StoryPlainContentsInteractor from four dependencies, each taken from its own provider:
 * an HTML cleaner, a search repository, a StoryViewInteractor and a StoryPlainContentsManager. The
 * constructor and create() only store the providers. get() resolves all four and passes them to
 * newInstance, which calls the interactor's constructor. No result is kept, so each get() builds a
 * new interactor and asks every provider again.
 */
package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields are declared in a different order from the constructor parameters. Only the parameter
 * order (HTML cleaner, search, story view interactor, manager) has to match newInstance and the
 * interactor's constructor.
 */
public final class StoryPlainContentsInteractor_Factory implements Factory<StoryPlainContentsInteractor> {
    private final Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider;
    private final Provider<ReaderSearchRepository> searchRepositoryProvider;
    private final Provider<StoryPlainContentsManager> storyPlainContentsManagerProvider;
    private final Provider<StoryViewInteractor> storyViewInteractorProvider;

    @Override
    public StoryPlainContentsInteractor get() {
        // Providers are called left to right, so a failure in an earlier one skips the later ones.
        return newInstance(this.htmlCleanerInteractorProvider.get(), this.searchRepositoryProvider.get(), this.storyViewInteractorProvider.get(), this.storyPlainContentsManagerProvider.get());
    }

    public StoryPlainContentsInteractor_Factory(Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider, Provider<ReaderSearchRepository> searchRepositoryProvider, Provider<StoryViewInteractor> storyViewInteractorProvider, Provider<StoryPlainContentsManager> storyPlainContentsManagerProvider) {
        this.htmlCleanerInteractorProvider = htmlCleanerInteractorProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.storyViewInteractorProvider = storyViewInteractorProvider;
        this.storyPlainContentsManagerProvider = storyPlainContentsManagerProvider;
    }

    public static StoryPlainContentsInteractor_Factory create(Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider, Provider<ReaderSearchRepository> searchRepositoryProvider, Provider<StoryViewInteractor> storyViewInteractorProvider, Provider<StoryPlainContentsManager> storyPlainContentsManagerProvider) {
        return new StoryPlainContentsInteractor_Factory(htmlCleanerInteractorProvider, searchRepositoryProvider, storyViewInteractorProvider, storyPlainContentsManagerProvider);
    }

    public static StoryPlainContentsInteractor newInstance(HtmlCleanerInteractor htmlCleanerInteractor, ReaderSearchRepository readerSearchRepository, StoryViewInteractor storyViewInteractor, StoryPlainContentsManager storyPlainContentsManager) {
        return new StoryPlainContentsInteractor(htmlCleanerInteractor, readerSearchRepository, storyViewInteractor, storyPlainContentsManager);
    }
}
