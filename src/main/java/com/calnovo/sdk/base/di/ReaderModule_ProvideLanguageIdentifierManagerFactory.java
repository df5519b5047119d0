/*
 * Produces a LanguageIdentifierManager from ReaderModule, the Application and a LifecycleCloseable
 * language identifier. get pulls the Application and then the identifier from their providers. It
 * passes both to the static provideLanguageIdentifierManager, which delegates to the module and
 * throws if the module returns null.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.resources.LifecycleCloseable;

public final class ReaderModule_ProvideLanguageIdentifierManagerFactory implements Factory<LanguageIdentifierManager> {
  private final ReaderModule module;

  private final Provider<Application> appProvider;

  /**
   * Supplies the LifecycleCloseable passed as the language identifier, which this class does not
   * null-check. If this provider is ReaderModule_ProvideLanguageIdentifierFactory, which does not
   * check its result either, a null can reach the module method.
   */
  private final Provider<LifecycleCloseable> languageIdentifierProvider;

  public ReaderModule_ProvideLanguageIdentifierManagerFactory(ReaderModule module,
      Provider<Application> appProvider,
      Provider<LifecycleCloseable> languageIdentifierProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.languageIdentifierProvider = languageIdentifierProvider;
  }

  @Override
  public LanguageIdentifierManager get() {
    return provideLanguageIdentifierManager(module, appProvider.get(), languageIdentifierProvider.get());
  }

  public static ReaderModule_ProvideLanguageIdentifierManagerFactory create(ReaderModule module,
      Provider<Application> appProvider,
      Provider<LifecycleCloseable> languageIdentifierProvider) {
    return new ReaderModule_ProvideLanguageIdentifierManagerFactory(module, appProvider, languageIdentifierProvider);
  }

  public static LanguageIdentifierManager provideLanguageIdentifierManager(ReaderModule instance,
      Application application, LifecycleCloseable languageIdentifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageIdentifierManager(application, languageIdentifier));
  }
}
