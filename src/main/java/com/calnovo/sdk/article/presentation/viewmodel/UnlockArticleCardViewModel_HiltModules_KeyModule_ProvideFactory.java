/*
 * Supplies UnlockArticleCardViewModel's String key through one shared factory instance kept in
 * InstanceHolder, which the JVM initialises on first access to that class. Both get() and the
 * static provide() defer to KeyModule.provide() and check its result for null.
 */
package com.calnovo.sdk.article.presentation.viewmodel;

import dagger.internal.Factory;

public final class UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UnlockArticleCardViewModel_HiltModules.KeyModule.provide();
    // A null key throws here instead of being handed to the dependency graph.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UnlockArticleCardViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
