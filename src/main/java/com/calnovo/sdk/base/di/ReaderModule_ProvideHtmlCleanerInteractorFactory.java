/*
 * Creates an HtmlCleanerInteractor from ReaderModule and the HtmlRepository delivered by its
 * provider. get obtains the repository first, then the static provideHtmlCleanerInteractor asks
 * the module to build the interactor from it and throws if the module returns null.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideHtmlCleanerInteractorFactory implements Factory<HtmlCleanerInteractor> {
  private final ReaderModule module;

  /**
   * Source of the HtmlRepository; it is read again on each get, so the cleaner receives whatever
   * this provider yields at that moment.
   */
  private final Provider<HtmlRepository> htmlProvider;

  public ReaderModule_ProvideHtmlCleanerInteractorFactory(ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    this.module = module;
    this.htmlProvider = htmlProvider;
  }

  @Override
  public HtmlCleanerInteractor get() {
    return provideHtmlCleanerInteractor(module, htmlProvider.get());
  }

  public static ReaderModule_ProvideHtmlCleanerInteractorFactory create(ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    return new ReaderModule_ProvideHtmlCleanerInteractorFactory(module, htmlProvider);
  }

  public static HtmlCleanerInteractor provideHtmlCleanerInteractor(ReaderModule instance,
      HtmlRepository htmlRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlCleanerInteractor(htmlRepository));
  }
}
