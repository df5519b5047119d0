/*
 * Supplies ArticlePlayerContract.View by passing the Activity from activityProvider to
 * TtsModule.Companion.provideView and rejecting a null result.
 */
package com.calnovo.sdk.tts.di;

import android.app.Activity;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtsModule_Companion_ProvideViewFactory implements Factory<ArticlePlayerContract.View> {
  private final Provider<Activity> activityProvider;

  public TtsModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticlePlayerContract.View get() {
    // The Activity is looked up on each get(), so the view is built from whatever activity the
    // provider returns at that moment.
    return provideView(activityProvider.get());
  }

  public static TtsModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new TtsModule_Companion_ProvideViewFactory(activityProvider);
  }

  /**
   * Same Preconditions.checkNotNullFromProvides step as get(), whichever entry point is used.
   */
  public static ArticlePlayerContract.View provideView(Activity activity) {
    ArticlePlayerContract.View view = TtsModule.Companion.provideView(activity);
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
