/*
 * Supplies the ArticleReaderContract.View binding by asking the provider for the current Activity
 * and passing it to ArticleReaderModule.Companion.provideView. The static provideView wrapper
 * checks the module's result before returning it, so get() and direct callers go through the same
 * null check.
 */
package com.calnovo.sdk.article.di;

import android.app.Activity;

import com.calnovo.sdk.article.presentation.ArticleReaderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReaderModule_Companion_ProvideViewFactory implements Factory<ArticleReaderContract.View> {
  private final Provider<Activity> activityProvider;

  public ArticleReaderModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleReaderContract.View get() {
    return provideView(activityProvider.get());
  }

  public static ArticleReaderModule_Companion_ProvideViewFactory create(
      Provider<Activity> activityProvider) {
    return new ArticleReaderModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static ArticleReaderContract.View provideView(Activity activity) {
    ArticleReaderContract.View view = ArticleReaderModule.Companion.provideView(activity);
    // A null view from the module method throws here instead of being handed to the dependency
    // graph.
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
