package modules

import article.content.articleContentAdapter
import com.squareup.moshi.JsonAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleCacheDefinition : (Scope, ParametersHolder) -> JsonAdapter.Factory {
  /**
   * Ignores scope and params; the adapter comes from articleContentAdapter (ArticleContentModule.kt).
   */
  override fun invoke(scope: Scope, params: ParametersHolder): JsonAdapter.Factory =
    articleContentAdapter.value
}
