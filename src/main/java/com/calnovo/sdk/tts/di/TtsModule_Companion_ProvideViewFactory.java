package com.calnovo.sdk.tts.di;

import android.app.Activity;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import ga.b_2;

import qr.a_2;

/**
 * Unlike the resource manager factory, this view is built from an Activity, not the Application.
 */
public final class TtsModule_Companion_ProvideViewFactory implements b_2 {
  private final a_2<Activity> activityProvider;

  public TtsModule_Companion_ProvideViewFactory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticlePlayerContract.View get() {
    return provideView(activityProvider.get());
  }

  public static TtsModule_Companion_ProvideViewFactory create(a_2<Activity> activityProvider) {
    return new TtsModule_Companion_ProvideViewFactory(activityProvider);
  }

  /**
   * Same es.a_2.i step as get(), whichever entry point is used.
   */
  public static ArticlePlayerContract.View provideView(Activity activity) {
    ArticlePlayerContract.View view = TtsModule.Companion.provideView(activity);
    es.a_2.i(view);
    return view;
  }
}
