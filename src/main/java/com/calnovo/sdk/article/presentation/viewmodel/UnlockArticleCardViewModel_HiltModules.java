/*
 * Holds two modules for UnlockArticleCardViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule returns its fully qualified class name for use as the lookup key.
 */
package com.calnovo.sdk.article.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UnlockArticleCardViewModel_HiltModules {
  private UnlockArticleCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UnlockArticleCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel";
    }
  }
}
