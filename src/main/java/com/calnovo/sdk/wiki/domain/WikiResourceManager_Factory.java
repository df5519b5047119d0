/*
 * Creates WikiResourceManager instances for Dagger. With no dependencies it needs no providers,
 * and one shared factory serves every caller.
 */
package com.calnovo.sdk.wiki.domain;

import dagger.internal.Factory;

public final class WikiResourceManager_Factory implements Factory<WikiResourceManager> {
  @Override
  public WikiResourceManager get() {
    return newInstance();
  }

  public static WikiResourceManager_Factory create() {
    return InstanceHolder.instance();
  }

  public static WikiResourceManager newInstance() {
    return new WikiResourceManager();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first call to create.
   */
  public static final class InstanceHolder {
    private static final WikiResourceManager_Factory INSTANCE = new WikiResourceManager_Factory();

    private InstanceHolder() {
    }

    public static WikiResourceManager_Factory instance() {
      return INSTANCE;
    }
  }
}
