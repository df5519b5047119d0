package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import ga.b_2;

import qr.a_2;

public final class StoryPlainContentsInteractor_Factory implements b_2 {
    private final a_2<HtmlCleanerInteractor> htmlCleanerInteractorProvider;
    private final a_2<ReaderSearchRepository> searchRepositoryProvider;
    private final a_2<StoryPlainContentsManager> storyPlainContentsManagerProvider;
    private final a_2<StoryViewInteractor> storyViewInteractorProvider;

    @Override
    public StoryPlainContentsInteractor get() {
        // The field order does not match the argument order. newInstance takes the view interactor
        // before the plain-contents manager.
        return newInstance(this.htmlCleanerInteractorProvider.get(), this.searchRepositoryProvider.get(), this.storyViewInteractorProvider.get(), this.storyPlainContentsManagerProvider.get());
    }

    /**
     * Each get() reads all four providers and builds a new interactor. Whether the manager or view
     * interactor is shared between interactors depends only on their own providers.
     */
    public StoryPlainContentsInteractor_Factory(a_2<HtmlCleanerInteractor> htmlCleanerInteractorProvider, a_2<ReaderSearchRepository> searchRepositoryProvider, a_2<StoryViewInteractor> storyViewInteractorProvider, a_2<StoryPlainContentsManager> storyPlainContentsManagerProvider) {
        this.htmlCleanerInteractorProvider = htmlCleanerInteractorProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.storyViewInteractorProvider = storyViewInteractorProvider;
        this.storyPlainContentsManagerProvider = storyPlainContentsManagerProvider;
    }

    public static StoryPlainContentsInteractor_Factory create(a_2<HtmlCleanerInteractor> htmlCleanerInteractorProvider, a_2<ReaderSearchRepository> searchRepositoryProvider, a_2<StoryViewInteractor> storyViewInteractorProvider, a_2<StoryPlainContentsManager> storyPlainContentsManagerProvider) {
        return new StoryPlainContentsInteractor_Factory(htmlCleanerInteractorProvider, searchRepositoryProvider, storyViewInteractorProvider, storyPlainContentsManagerProvider);
    }

    public static StoryPlainContentsInteractor newInstance(HtmlCleanerInteractor htmlCleanerInteractor, ReaderSearchRepository readerSearchRepository, StoryViewInteractor storyViewInteractor, StoryPlainContentsManager storyPlainContentsManager) {
        return new StoryPlainContentsInteractor(htmlCleanerInteractor, readerSearchRepository, storyViewInteractor, storyPlainContentsManager);
    }
}
