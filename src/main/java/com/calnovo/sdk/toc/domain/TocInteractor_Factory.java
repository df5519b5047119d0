/*
 * Builds TocInteractor for Dagger from a DatabaseRepository, a TocMapper and a
 * StoryPlainContentsInteractor. create and the constructor only store the three providers and
 * resolve nothing. get() pulls one value from each provider and hands them to newInstance, which
 * calls the TocInteractor constructor.
 */
package com.calnovo.sdk.toc.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;
import com.calnovo.sdk.toc.domain.mapper.TocMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TocInteractor_Factory implements Factory<TocInteractor> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<TocMapper> tocMapperProvider;

  private final Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider;

  public TocInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<TocMapper> tocMapperProvider,
      Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.tocMapperProvider = tocMapperProvider;
    this.storyPlainContentsInteractorProvider = storyPlainContentsInteractorProvider;
  }

  @Override
  public TocInteractor get() {
    // Providers are read in constructor-argument order. The factory keeps no instance, so each
    // get() builds a new TocInteractor.
    return newInstance(databaseRepositoryProvider.get(), tocMapperProvider.get(), storyPlainContentsInteractorProvider.get());
  }

  public static TocInteractor_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider, Provider<TocMapper> tocMapperProvider,
      Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider) {
    return new TocInteractor_Factory(databaseRepositoryProvider, tocMapperProvider, storyPlainContentsInteractorProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a TocInteractor without going
   * through providers.
   */
  public static TocInteractor newInstance(DatabaseRepository databaseRepository,
      TocMapper tocMapper, StoryPlainContentsInteractor storyPlainContentsInteractor) {
    return new TocInteractor(databaseRepository, tocMapper, storyPlainContentsInteractor);
  }
}
