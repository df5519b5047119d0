/*
 * Builds TTSInteractor for Dagger from a TTSInteractorResourceManager and a
 * LanguageIdentifierManager. create and the constructor store the two providers. get() resolves
 * the resource manager first, then the language identifier manager, and passes both to
 * newInstance, which calls the TTSInteractor constructor.
 */
package com.calnovo.sdk.tts.domain.interactor;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTSInteractor_Factory implements Factory<TTSInteractor> {
  private final Provider<TTSInteractorResourceManager> resourceManagerProvider;

  private final Provider<LanguageIdentifierManager> languageIdentifierManagerProvider;

  public TTSInteractor_Factory(Provider<TTSInteractorResourceManager> resourceManagerProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.languageIdentifierManagerProvider = languageIdentifierManagerProvider;
  }

  @Override
  public TTSInteractor get() {
    // Each get() builds a new TTSInteractor; the factory keeps no reference to earlier results.
    return newInstance(resourceManagerProvider.get(), languageIdentifierManagerProvider.get());
  }

  public static TTSInteractor_Factory create(
      Provider<TTSInteractorResourceManager> resourceManagerProvider,
      Provider<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    return new TTSInteractor_Factory(resourceManagerProvider, languageIdentifierManagerProvider);
  }

  /**
   * A static entry point for callers that already hold both managers and need no providers.
   */
  public static TTSInteractor newInstance(TTSInteractorResourceManager resourceManager,
      LanguageIdentifierManager languageIdentifierManager) {
    return new TTSInteractor(resourceManager, languageIdentifierManager);
  }
}
