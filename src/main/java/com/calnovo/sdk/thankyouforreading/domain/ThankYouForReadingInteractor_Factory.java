/*
 * Creates ThankYouForReadingInteractor instances for Dagger, each built around the
 * DatabaseRepository the provider returns at the time of the call.
 */
package com.calnovo.sdk.thankyouforreading.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankYouForReadingInteractor_Factory implements Factory<ThankYouForReadingInteractor> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public ThankYouForReadingInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public ThankYouForReadingInteractor get() {
    // The repository is fetched on each get(), so whether interactors share one repository depends
    // on how that binding is scoped.
    return newInstance(databaseRepositoryProvider.get());
  }

  public static ThankYouForReadingInteractor_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new ThankYouForReadingInteractor_Factory(databaseRepositoryProvider);
  }

  public static ThankYouForReadingInteractor newInstance(DatabaseRepository databaseRepository) {
    return new ThankYouForReadingInteractor(databaseRepository);
  }
}
