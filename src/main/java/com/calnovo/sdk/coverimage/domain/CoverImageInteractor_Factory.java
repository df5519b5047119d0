/*
 * Creates a CoverImageInteractor around a UserRepository for Dagger. get fetches the repository
 * from its provider and passes it to newInstance, which runs the constructor.
 */
package com.calnovo.sdk.coverimage.domain;

import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverImageInteractor_Factory implements Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  public CoverImageInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CoverImageInteractor get() {
    // Nothing is cached here, so every call yields a new interactor.
    return newInstance(userRepositoryProvider.get());
  }

  public static CoverImageInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CoverImageInteractor_Factory(userRepositoryProvider);
  }

  public static CoverImageInteractor newInstance(UserRepository userRepository) {
    return new CoverImageInteractor(userRepository);
  }
}
