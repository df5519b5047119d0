/*
 * Returns the HtmlRepository built by ReaderModule's no-argument provideHtmlRepository, so that
 * Dagger can request it through the Factory interface. get forwards to the static method, whose
 * null check turns a null repository into an exception.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.HtmlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideHtmlRepositoryFactory implements Factory<HtmlRepository> {
  private final ReaderModule module;

  public ReaderModule_ProvideHtmlRepositoryFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public HtmlRepository get() {
    return provideHtmlRepository(module);
  }

  public static ReaderModule_ProvideHtmlRepositoryFactory create(ReaderModule module) {
    return new ReaderModule_ProvideHtmlRepositoryFactory(module);
  }

  public static HtmlRepository provideHtmlRepository(ReaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlRepository());
  }
}
