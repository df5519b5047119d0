/*
 * Creates AuthInterceptors instances for Dagger, each wrapping the TokenInteractor returned by its
 * provider.
 */
package com.calnovo.token.data.remote;

import com.calnovo.token.domain.TokenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptors_Factory implements Factory<AuthInterceptors> {
  private final Provider<TokenInteractor> tokenInteractorProvider;

  public AuthInterceptors_Factory(Provider<TokenInteractor> tokenInteractorProvider) {
    this.tokenInteractorProvider = tokenInteractorProvider;
  }

  @Override
  public AuthInterceptors get() {
    // The provider is queried on each call. A fresh AuthInterceptors is built every time, while
    // the interactor may be shared, depending on the provider.
    return newInstance(tokenInteractorProvider.get());
  }

  public static AuthInterceptors_Factory create(
      javax.inject.Provider<TokenInteractor> tokenInteractorProvider) {
    return new AuthInterceptors_Factory(tokenInteractorProvider);
  }

  public static AuthInterceptors newInstance(TokenInteractor tokenInteractor) {
    return new AuthInterceptors(tokenInteractor);
  }
}
