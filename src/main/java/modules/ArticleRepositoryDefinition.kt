/*
 * Builds the remote article source as an ArticleRepository around the ArticleService resolved from
 * the scope, and ignores the parameters.
 */
package modules

import app.article.ArticleRepository
import app.article.repository.RemoteArticleSource
import dk.fensanix.feature_article.data.network.ArticleService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleRepositoryDefinition : (Scope, ParametersHolder) -> RemoteArticleSource {
  override fun invoke(scope: Scope, params: ParametersHolder): RemoteArticleSource =
    ArticleRepository(
      scope.get<ArticleService>()
    )
}
