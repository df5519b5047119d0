/*
 * Builds an ArticleViewModel from the page URL passed as the first parameter, plus five
 * dependencies resolved from the scope.
 */
package modules

import app.article3.ArticleViewModel
import app.content.store.ContentViewStore
import app.content.store.ReadingProgressStore
import app.article.repository.ArticleRepository as ArticleStore
import auth2.AuthNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import podcast.domain.StreamResolver

object ArticleViewModelDefinition : (Scope, ParametersHolder) -> ArticleViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder): ArticleViewModel =
    ArticleViewModel(
      pageUrl = params.component1<String>(),
      articleRepository = scope.get<ArticleStore>(),
      analytics = scope.get<ContentViewStore>(),
      readingHistory = scope.get<ReadingProgressStore>(),
      settings = scope.get<AuthNavigator>(),
      contentService = scope.get<StreamResolver>()
    )
}
