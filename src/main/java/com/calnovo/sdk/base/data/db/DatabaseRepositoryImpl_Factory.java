/*
 * Builds DatabaseRepositoryImpl instances for Dagger by taking a DatabaseHelper from the held
 * provider on each get and handing it to the constructor; newInstance does the same for a helper
 * the caller already holds.
 */
package com.calnovo.sdk.base.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRepositoryImpl_Factory implements Factory<DatabaseRepositoryImpl> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseRepositoryImpl_Factory(final Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public DatabaseRepositoryImpl get() {
    // The provider is asked again on every call.
    return newInstance(databaseHelperProvider.get());
  }

  public static DatabaseRepositoryImpl_Factory create(
      final Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseRepositoryImpl_Factory(databaseHelperProvider);
  }

  public static DatabaseRepositoryImpl newInstance(final DatabaseHelper databaseHelper) {
    return new DatabaseRepositoryImpl(databaseHelper);
  }
}
