/*
 * Creates TokenInteractor instances for Dagger from the TokenRepository given by its provider.
 */
package com.calnovo.token.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInteractor_Factory implements Factory<TokenInteractor> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  public TokenInteractor_Factory(Provider<TokenRepository> tokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenInteractor get() {
    // Each call builds a new interactor and asks the provider again, so whether the repository is
    // shared depends on that provider.
    return newInstance(tokenRepositoryProvider.get());
  }

  public static TokenInteractor_Factory create(
      javax.inject.Provider<TokenRepository> tokenRepositoryProvider) {
    return new TokenInteractor_Factory(tokenRepositoryProvider);
  }

  public static TokenInteractor newInstance(TokenRepository tokenRepository) {
    return new TokenInteractor(tokenRepository);
  }
}
