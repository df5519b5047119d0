package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.configuration.domain.UserRepository;

import ga.b_2;

import qr.a_2;

/**
 * Builds ReaderCustomizationInteractor from a user source and a reader configuration source.
 */
public final class ReaderCustomizationInteractor_Factory implements b_2 {
  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderCustomizationInteractor_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public ReaderCustomizationInteractor get() {
    // A new interactor is constructed on each call. The repositories are fetched at that moment,
    // not when the factory is created.
    return newInstance(userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static ReaderCustomizationInteractor_Factory create(
      a_2<UserRepository> userRepositoryProvider,
      a_2<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderCustomizationInteractor_Factory(userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Parameter order follows the interactor constructor: user repository first, then reader
   * configuration.
   */
  public static ReaderCustomizationInteractor newInstance(UserRepository userRepository,
      ReaderConfigurationRepository readerConfigurationRepository) {
    return new ReaderCustomizationInteractor(userRepository, readerConfigurationRepository);
  }
}
