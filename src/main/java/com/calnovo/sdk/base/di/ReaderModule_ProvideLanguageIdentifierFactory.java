/*
 * Exposes ReaderModule's provideLanguageIdentifier as a Factory of LifecycleCloseable, with no
 * other dependencies.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;

import lifecycle.resources.LifecycleCloseable;

public final class ReaderModule_ProvideLanguageIdentifierFactory implements Factory<LifecycleCloseable> {
  private final ReaderModule module;

  public ReaderModule_ProvideLanguageIdentifierFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public LifecycleCloseable get() {
    return provideLanguageIdentifier(module);
  }

  public static ReaderModule_ProvideLanguageIdentifierFactory create(ReaderModule module) {
    return new ReaderModule_ProvideLanguageIdentifierFactory(module);
  }

  public static LifecycleCloseable provideLanguageIdentifier(ReaderModule instance) {
    // Unlike the other factories in this package, this result is returned without
    // checkNotNullFromProvides, so a null from the module reaches the caller.
    return instance.provideLanguageIdentifier();
  }
}
