package com.calnovo.sdk.tts.presentation.view.activity;

/**
 * Implemented by the activity component (app/injection2/ReaderActivityComponent): injects a
 * ArticlePlayerActivity.
 */
public interface ArticlePlayerActivity_GeneratedInjector {
  void injectArticlePlayerActivity(ArticlePlayerActivity articlePlayerActivity);
}
