package com.calnovo.sdk.thankyouforreading.domain;

import com.calnovo.sdk.base.data.db.DatabaseRepository;

import ga.b_2;

import qr.a_2;

/**
 * Creates a new ThankYouForReadingInteractor on every get(). The DatabaseRepository is fetched
 * from its provider at that time, so the provider decides whether the repository is shared.
 */
public final class ThankYouForReadingInteractor_Factory implements b_2 {
  private final a_2<DatabaseRepository> databaseRepositoryProvider;

  public ThankYouForReadingInteractor_Factory(a_2<DatabaseRepository> databaseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public ThankYouForReadingInteractor get() {
    return newInstance(databaseRepositoryProvider.get());
  }

  public static ThankYouForReadingInteractor_Factory create(
      a_2<DatabaseRepository> databaseRepositoryProvider) {
    return new ThankYouForReadingInteractor_Factory(databaseRepositoryProvider);
  }

  public static ThankYouForReadingInteractor newInstance(DatabaseRepository databaseRepository) {
    return new ThankYouForReadingInteractor(databaseRepository);
  }
}
