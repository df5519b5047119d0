/*
 * Makes ArticleNavigator objects from the Application read through the held provider each time
 * get() runs. create() builds the factory from that provider, and newInstance() takes an
 * Application directly.
 */
package com.calnovo.sdk.article.navigator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleNavigator_Factory implements Factory<ArticleNavigator> {
  private final Provider<Application> applicationProvider;

  public ArticleNavigator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleNavigator get() {
    return newInstance(applicationProvider.get());
  }

  public static ArticleNavigator_Factory create(Provider<Application> applicationProvider) {
    return new ArticleNavigator_Factory(applicationProvider);
  }

  /**
   * get() goes through this method as well, so both paths use the same single-argument
   * constructor.
   */
  public static ArticleNavigator newInstance(Application application) {
    return new ArticleNavigator(application);
  }
}
