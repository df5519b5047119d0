/*
 * Dagger factory that supplies the reader configuration repository from ReaderModule. create wraps
 * a module, and the static provider method lets callers get the value without building a factory.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. Each get() invokes providerConfigurationRepository() again.
 */
public final class ReaderModule_ProviderConfigurationRepositoryFactory implements Factory<ReaderConfigurationRepository> {
  /**
   * The module this factory calls on every get.
   */
  private final ReaderModule module;

  public ReaderModule_ProviderConfigurationRepositoryFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public ReaderConfigurationRepository get() {
    return providerConfigurationRepository(module);
  }

  public static ReaderModule_ProviderConfigurationRepositoryFactory create(ReaderModule module) {
    return new ReaderModule_ProviderConfigurationRepositoryFactory(module);
  }

  /**
   * Static so both get and code without a factory instance share one null-checked path.
   */
  public static ReaderConfigurationRepository providerConfigurationRepository(ReaderModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerConfigurationRepository());
  }
}
