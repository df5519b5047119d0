package modules

import article.content.ArticleContentModule
import json.adapters.JsonAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleCacheDefinition : (Scope, ParametersHolder) -> JsonAdapter.Factory {
  /**
   * Ignores scope and params; the adapter comes from ArticleContentModule.articleContentAdapter.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): JsonAdapter.Factory =
    ArticleContentModule.articleContentAdapter.value
}
