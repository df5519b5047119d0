/*
 * Dagger factory for TocMapper, which needs no dependencies, so one shared factory object serves
 * every caller of create.
 */
package com.calnovo.sdk.toc.domain.mapper;

import dagger.internal.Factory;

public final class TocMapper_Factory implements Factory<TocMapper> {
  @Override
  public TocMapper get() {
    // The factory is shared, but each get() still builds a new TocMapper.
    return newInstance();
  }

  public static TocMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TocMapper newInstance() {
    return new TocMapper();
  }

  /**
   * Holds that single factory in a static field, initialized when this holder class is first used.
   */
  public static final class InstanceHolder {
    private static final TocMapper_Factory INSTANCE = new TocMapper_Factory();

    private InstanceHolder() {}

    public static TocMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
