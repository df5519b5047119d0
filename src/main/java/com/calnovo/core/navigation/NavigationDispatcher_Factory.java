package com.calnovo.core.navigation;

import dagger.internal.Factory;

/**
 * Creates NavigationDispatcher objects; it has no dependencies, so create() returns one shared
 * factory, while get() still builds a new dispatcher on each call.
 */
public final class NavigationDispatcher_Factory implements Factory {
  @Override
  public NavigationDispatcher get() {
    return newInstance();
  }

  public static NavigationDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationDispatcher newInstance() {
    return new NavigationDispatcher();
  }

  /**
   * The holder class loads on first use, so the shared factory is made only when create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final NavigationDispatcher_Factory INSTANCE = new NavigationDispatcher_Factory();
  }
}
