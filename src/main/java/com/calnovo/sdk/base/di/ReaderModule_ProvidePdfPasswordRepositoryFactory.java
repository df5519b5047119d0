/*
 * Builds a PdfPasswordRepository from ReaderModule and three collaborators: a RetrofitAdapter, a
 * UserRepository and EncryptedPreferences. get resolves them in that order and hands them to the
 * static providePdfPasswordRepository, which calls the module and throws a NullPointerException if
 * the module returns null. In this package,
 * ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory produces the same
 * EncryptedPreferences type. PdfPasswordRepository is in turn an input of
 * ReaderModule_ProvideIssueReaderInteractorFactory.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvidePdfPasswordRepositoryFactory implements Factory<PdfPasswordRepository> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider is asked again on each get, so whether repositories share one
   * EncryptedPreferences depends on how the provider is scoped.
   */
  private final Provider<EncryptedPreferences> encryptedPreferencesProvider;

  public ReaderModule_ProvidePdfPasswordRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
  }

  @Override
  public PdfPasswordRepository get() {
    // If any of the three provider calls throws, the later ones and the module method are skipped.
    return providePdfPasswordRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get(), encryptedPreferencesProvider.get());
  }

  public static ReaderModule_ProvidePdfPasswordRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    return new ReaderModule_ProvidePdfPasswordRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider, encryptedPreferencesProvider);
  }

  public static PdfPasswordRepository providePdfPasswordRepository(ReaderModule instance,
      RetrofitAdapter retrofitAdapter, UserRepository userRepository,
      EncryptedPreferences encryptedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfPasswordRepository(retrofitAdapter, userRepository, encryptedPreferences));
  }
}
