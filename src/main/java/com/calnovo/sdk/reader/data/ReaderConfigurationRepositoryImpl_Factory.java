/*
 * Factory for ReaderConfigurationRepositoryImpl, which takes no dependencies. create() always
 * returns one shared factory, while each get() constructs a new repository.
 */
package com.calnovo.sdk.reader.data;

import dagger.internal.Factory;

public final class ReaderConfigurationRepositoryImpl_Factory implements Factory<ReaderConfigurationRepositoryImpl> {
  @Override
  public ReaderConfigurationRepositoryImpl get() {
    return newInstance();
  }

  public static ReaderConfigurationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderConfigurationRepositoryImpl newInstance() {
    return new ReaderConfigurationRepositoryImpl();
  }

  /**
   * INSTANCE is built on first access to this class, so the shared factory is created lazily and
   * thread-safely by class loading.
   */
  public static final class InstanceHolder {
    private static final ReaderConfigurationRepositoryImpl_Factory INSTANCE = new ReaderConfigurationRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
