package com.calnovo.sdk.article.navigator;

import android.app.Application;

import ga.b_2;

import qr.a_2;

public final class ArticleNavigator_Factory implements b_2 {
  private final a_2<Application> applicationProvider;

  public ArticleNavigator_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleNavigator get() {
    // A new navigator is built per call from the application the provider returns. Nothing is
    // cached here.
    return newInstance(applicationProvider.get());
  }

  public static ArticleNavigator_Factory create(a_2<Application> applicationProvider) {
    return new ArticleNavigator_Factory(applicationProvider);
  }

  public static ArticleNavigator newInstance(Application application) {
    return new ArticleNavigator(application);
  }
}
