/*
 * Fills the presenter field of an ArticlePlayerActivity after the activity has been created.
 * injectMembers pulls one ArticlePlayerContract.ViewActions from the provider and hands it to
 * injectPresenter, which assigns it.
 */
package com.calnovo.sdk.tts.presentation.view.activity;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePlayerActivity_MembersInjector implements MembersInjector<ArticlePlayerActivity> {
  private final Provider<ArticlePlayerContract.ViewActions> presenterProvider;

  public ArticlePlayerActivity_MembersInjector(
      Provider<ArticlePlayerContract.ViewActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticlePlayerActivity> create(
      Provider<ArticlePlayerContract.ViewActions> presenterProvider) {
    return new ArticlePlayerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticlePlayerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArticlePlayerActivity instance,
      ArticlePlayerContract.ViewActions presenter) {
    // This is a direct field assignment, so the presenter field must be visible from this package.
    // Calling injectMembers again overwrites the earlier value.
    instance.presenter = presenter;
  }
}
