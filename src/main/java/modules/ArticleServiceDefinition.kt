package modules

import app.io.ResourceUtils
import dk.fensanix.feature_article.data.network.ArticleService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleServiceDefinition : (Scope, ParametersHolder) -> ArticleService {
  /**
   * Needs a Retrofit in the scope; scope.get throws if none is registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ArticleService =
    ResourceUtils.getService(
      scope.get<Retrofit>(),
      ArticleService::class.java
    )
}
