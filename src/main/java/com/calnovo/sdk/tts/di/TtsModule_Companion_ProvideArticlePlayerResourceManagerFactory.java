/*
 * Supplies ArticlePlayerResourceManager by handing the Application from applicationProvider to
 * TtsModule.Companion.provideArticlePlayerResourceManager and refusing a null result. The factory
 * holds only the provider, so each get() asks the module again rather than reusing an earlier
 * manager.
 */
package com.calnovo.sdk.tts.di;

import android.app.Application;

import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory implements Factory<ArticlePlayerResourceManager> {
  /**
   * Resolved on every get(), not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticlePlayerResourceManager get() {
    return provideArticlePlayerResourceManager(applicationProvider.get());
  }

  public static TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory create(
      Provider<Application> applicationProvider) {
    // create does not read the provider, so the Application is not needed until get() is called.
    return new TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(applicationProvider);
  }

  /**
   * get() delegates here, so both entry points apply Preconditions.checkNotNullFromProvides to the module result before
   * returning it.
   */
  public static ArticlePlayerResourceManager provideArticlePlayerResourceManager(
      Application application) {
    ArticlePlayerResourceManager manager = TtsModule.Companion.provideArticlePlayerResourceManager(application);
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
