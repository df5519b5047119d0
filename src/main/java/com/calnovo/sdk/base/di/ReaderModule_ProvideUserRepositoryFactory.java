package com.calnovo.sdk.base.di;

import android.content.SharedPreferences;

import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The UserRepository from this class is a dependency of both the CalnovoProAuth factory and the
 * CalnovoProPreferences factory.
 */
public final class ReaderModule_ProvideUserRepositoryFactory implements Factory {
  private final ReaderModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CalnovoConfiguration> calnovoConfigurationProvider;

  public ReaderModule_ProvideUserRepositoryFactory(ReaderModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.calnovoConfigurationProvider = calnovoConfigurationProvider;
  }

  @Override
  public UserRepository get() {
    // SharedPreferences is resolved before CalnovoConfiguration, and both are fetched again on every
    // call.
    return provideUserRepository(module, sharedPreferencesProvider.get(), calnovoConfigurationProvider.get());
  }

  public static ReaderModule_ProvideUserRepositoryFactory create(ReaderModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    return new ReaderModule_ProvideUserRepositoryFactory(module, sharedPreferencesProvider, calnovoConfigurationProvider);
  }

  /**
   * Usable without providers. The result goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static UserRepository provideUserRepository(ReaderModule instance,
      SharedPreferences sharedPreferences, CalnovoConfiguration configuration) {
    UserRepository userRepository = instance.provideUserRepository(sharedPreferences, configuration);
    Preconditions.checkNotNullFromProvides(userRepository);
    return userRepository;
  }
}
