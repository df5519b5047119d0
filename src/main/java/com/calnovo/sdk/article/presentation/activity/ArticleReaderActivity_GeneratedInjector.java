package com.calnovo.sdk.article.presentation.activity;

/**
 * Implemented by the activity component (app/injection2/ReaderActivityComponent): injects a
 * ArticleReaderActivity.
 */
public interface ArticleReaderActivity_GeneratedInjector {
  void injectArticleReaderActivity(ArticleReaderActivity articleReaderActivity);
}
