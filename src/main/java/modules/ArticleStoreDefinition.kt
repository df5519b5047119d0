/*
 * Builds the article store as a CachedArticleRepository wrapping the RemoteArticleSource from the
 * scope, and ignores the parameters.
 */
package modules

import app.data.article.CachedArticleRepository
import app.article.repository.ArticleRepository as ArticleStore
import app.article.repository.RemoteArticleSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleStoreDefinition : (Scope, ParametersHolder) -> ArticleStore {
  override fun invoke(scope: Scope, params: ParametersHolder): ArticleStore =
    CachedArticleRepository(
      scope.get<RemoteArticleSource>()
    )
}
