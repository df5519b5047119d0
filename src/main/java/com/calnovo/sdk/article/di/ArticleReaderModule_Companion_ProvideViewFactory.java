package com.calnovo.sdk.article.di;

import android.app.Activity;

import com.calnovo.sdk.article.presentation.ArticleReaderContract;

import ga.b_2;

import qr.a_2;

public final class ArticleReaderModule_Companion_ProvideViewFactory implements b_2 {
  private final a_2<Activity> activityProvider;

  public ArticleReaderModule_Companion_ProvideViewFactory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleReaderContract.View get() {
    // The activity is read from its provider on every call. Each call returns whatever view the
    // module builds for that activity.
    return provideView(activityProvider.get());
  }

  public static ArticleReaderModule_Companion_ProvideViewFactory create(
      a_2<Activity> activityProvider) {
    return new ArticleReaderModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static ArticleReaderContract.View provideView(Activity activity) {
    ArticleReaderContract.View view = ArticleReaderModule.Companion.provideView(activity);
    es.a_2.i(view);
    return view;
  }
}
