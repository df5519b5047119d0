/*
 * Supplies HtmlReaderInteractor objects to Dagger from three providers: a DatabaseRepository, a
 * UserRepository and a ReaderConfigurationRepository. create wraps the providers. get resolves
 * each provider and hands the results to newInstance. newInstance is the single place that calls
 * the interactor's constructor, so code that already holds the three values can bypass the
 * providers.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlReaderInteractor_Factory implements Factory<HtmlReaderInteractor> {
  /**
   * Providers are stored instead of values, so each get() call resolves them again. Whether that
   * yields a shared or a fresh repository depends on how each binding is scoped.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public HtmlReaderInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public HtmlReaderInteractor get() {
    // Arguments are resolved in constructor order: database, user, then reader configuration. A
    // change to the interactor's constructor parameters has to be mirrored here and in
    // newInstance.
    return newInstance(databaseRepositoryProvider.get(), userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static HtmlReaderInteractor_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new HtmlReaderInteractor_Factory(databaseRepositoryProvider, userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  public static HtmlReaderInteractor newInstance(DatabaseRepository databaseRepository,
      UserRepository userRepository, ReaderConfigurationRepository readerConfigurationRepository) {
    return new HtmlReaderInteractor(databaseRepository, userRepository, readerConfigurationRepository);
  }
}
