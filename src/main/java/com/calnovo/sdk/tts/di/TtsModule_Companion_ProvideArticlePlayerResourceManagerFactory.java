package com.calnovo.sdk.tts.di;

import android.app.Application;

import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;

import ga.b_2;

import qr.a_2;

/**
 * The resource manager is built from the Application rather than an Activity. The Application is
 * resolved again on each get().
 */
public final class TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory implements b_2 {
  private final a_2<Application> applicationProvider;

  public TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(
      a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticlePlayerResourceManager get() {
    return provideArticlePlayerResourceManager(applicationProvider.get());
  }

  public static TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory create(
      a_2<Application> applicationProvider) {
    return new TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(applicationProvider);
  }

  /**
   * get() delegates here, so both entry points apply es.a_2.i to the module result before
   * returning it.
   */
  public static ArticlePlayerResourceManager provideArticlePlayerResourceManager(
      Application application) {
    ArticlePlayerResourceManager manager = TtsModule.Companion.provideArticlePlayerResourceManager(application);
    es.a_2.i(manager);
    return manager;
  }
}
