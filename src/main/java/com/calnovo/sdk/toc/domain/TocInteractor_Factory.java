package com.calnovo.sdk.toc.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;
import com.calnovo.sdk.toc.domain.mapper.TocMapper;

import ga.b_2;

import qr.a_2;

/**
 * Builds a new TocInteractor on every get(). Nothing is cached here, so any sharing depends on how
 * the supplied providers are scoped.
 */
public final class TocInteractor_Factory implements b_2 {
  private final a_2<DatabaseRepository> databaseRepositoryProvider;

  private final a_2<TocMapper> tocMapperProvider;

  private final a_2<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider;

  public TocInteractor_Factory(a_2<DatabaseRepository> databaseRepositoryProvider,
      a_2<TocMapper> tocMapperProvider,
      a_2<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.tocMapperProvider = tocMapperProvider;
    this.storyPlainContentsInteractorProvider = storyPlainContentsInteractorProvider;
  }

  @Override
  public TocInteractor get() {
    // Providers are queried left to right: repository, then mapper, then story contents
    // interactor. If one throws, the later ones are never queried.
    return newInstance(databaseRepositoryProvider.get(), tocMapperProvider.get(), storyPlainContentsInteractorProvider.get());
  }

  public static TocInteractor_Factory create(
      a_2<DatabaseRepository> databaseRepositoryProvider, a_2<TocMapper> tocMapperProvider,
      a_2<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider) {
    return new TocInteractor_Factory(databaseRepositoryProvider, tocMapperProvider, storyPlainContentsInteractorProvider);
  }

  /**
   * Lets callers such as tests build the interactor without providers. The argument order matches
   * the TocInteractor constructor.
   */
  public static TocInteractor newInstance(DatabaseRepository databaseRepository,
      TocMapper tocMapper, StoryPlainContentsInteractor storyPlainContentsInteractor) {
    return new TocInteractor(databaseRepository, tocMapper, storyPlainContentsInteractor);
  }
}
