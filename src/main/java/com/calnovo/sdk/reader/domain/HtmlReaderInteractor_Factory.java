package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;

import ga.b_2;

import qr.a_2;

/**
 * Builds HtmlReaderInteractor from three held dependency sources. Nothing is resolved when the
 * factory is created; resolution waits until get() is called.
 */
public final class HtmlReaderInteractor_Factory implements b_2 {
  private final a_2<DatabaseRepository> databaseRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public HtmlReaderInteractor_Factory(a_2<DatabaseRepository> databaseRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public HtmlReaderInteractor get() {
    // Every call fetches each dependency again and constructs a new interactor, so this factory
    // keeps no instance of its own.
    return newInstance(databaseRepositoryProvider.get(), userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static HtmlReaderInteractor_Factory create(
      a_2<DatabaseRepository> databaseRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new HtmlReaderInteractor_Factory(databaseRepositoryProvider, userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Argument order must match the HtmlReaderInteractor constructor: database, then user, then
   * reader configuration.
   */
  public static HtmlReaderInteractor newInstance(DatabaseRepository databaseRepository,
      UserRepository userRepository, ReaderConfigurationRepository readerConfigurationRepository) {
    return new HtmlReaderInteractor(databaseRepository, userRepository, readerConfigurationRepository);
  }
}
