/*
 * Koin module for the article stack, where the service feeds the remote source, the remote source
 * feeds the cached store, and the store feeds the view models.
 */
package modules

import app.article3.ArticleViewModel
import app.article.repository.ArticleRepository as ArticleStore
import app.article.repository.RemoteArticleSource
import com.squareup.moshi.JsonAdapter
import dk.fensanix.feature_article.data.network.ArticleService
import org.koin.core.qualifier.named
import org.koin.dsl.module

val articleModule = module {
  // Registered under a name, so lookups must use the same qualifier.
  single<JsonAdapter.Factory>(named("article_content_adapter"), definition = ArticleCacheDefinition)

  single<ArticleService>(definition = ArticleServiceDefinition)

  single<RemoteArticleSource>(definition = ArticleRepositoryDefinition)

  single<ArticleStore>(definition = ArticleStoreDefinition)

  // Registered as a factory, so each request builds a new view model.
  factory<ArticleViewModel>(definition = ArticleViewModelDefinition)
}
