/*
 * Creates WikiInteractor instances for Dagger, each from the WikiResourceManager supplied by its
 * provider.
 */
package com.calnovo.sdk.wiki.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WikiInteractor_Factory implements Factory<WikiInteractor> {
  private final Provider<WikiResourceManager> resourceManagerProvider;

  public WikiInteractor_Factory(Provider<WikiResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public WikiInteractor get() {
    // The provider is asked on every call, so instances share a resource manager only if that
    // provider returns the same one.
    return newInstance(resourceManagerProvider.get());
  }

  public static WikiInteractor_Factory create(
      javax.inject.Provider<WikiResourceManager> resourceManagerProvider) {
    return new WikiInteractor_Factory(resourceManagerProvider);
  }

  public static WikiInteractor newInstance(WikiResourceManager resourceManager) {
    return new WikiInteractor(resourceManager);
  }
}
