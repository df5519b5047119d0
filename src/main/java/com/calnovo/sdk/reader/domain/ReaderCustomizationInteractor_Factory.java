/*
 * Supplies ReaderCustomizationInteractor objects to Dagger from a UserRepository provider and a
 * ReaderConfigurationRepository provider. get resolves both and delegates to newInstance, which is
 * the only place the interactor is constructed.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderCustomizationInteractor_Factory implements Factory<ReaderCustomizationInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderCustomizationInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public ReaderCustomizationInteractor get() {
    // User repository first, reader configuration second, matching newInstance. A new interactor
    // is returned on each call because no instance is kept here.
    return newInstance(userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static ReaderCustomizationInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderCustomizationInteractor_Factory(userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Takes resolved values, so it can build the interactor without providers.
   */
  public static ReaderCustomizationInteractor newInstance(UserRepository userRepository,
      ReaderConfigurationRepository readerConfigurationRepository) {
    return new ReaderCustomizationInteractor(userRepository, readerConfigurationRepository);
  }
}
