package com.calnovo.sdk.tts.domain.interactor;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import ga.b_2;

import qr.a_2;

/**
 * Each get() returns a new TTSInteractor. Both dependencies are fetched at that moment, the
 * resource manager first.
 */
public final class TTSInteractor_Factory implements b_2 {
  private final a_2<TTSInteractorResourceManager> resourceManagerProvider;

  private final a_2<LanguageIdentifierManager> languageIdentifierManagerProvider;

  public TTSInteractor_Factory(a_2<TTSInteractorResourceManager> resourceManagerProvider,
      a_2<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.languageIdentifierManagerProvider = languageIdentifierManagerProvider;
  }

  @Override
  public TTSInteractor get() {
    return newInstance(resourceManagerProvider.get(), languageIdentifierManagerProvider.get());
  }

  public static TTSInteractor_Factory create(
      a_2<TTSInteractorResourceManager> resourceManagerProvider,
      a_2<LanguageIdentifierManager> languageIdentifierManagerProvider) {
    return new TTSInteractor_Factory(resourceManagerProvider, languageIdentifierManagerProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies. The argument order matches the
   * TTSInteractor constructor.
   */
  public static TTSInteractor newInstance(TTSInteractorResourceManager resourceManager,
      LanguageIdentifierManager languageIdentifierManager) {
    return new TTSInteractor(resourceManager, languageIdentifierManager);
  }
}
