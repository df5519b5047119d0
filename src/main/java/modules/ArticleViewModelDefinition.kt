package modules

import app.article3.ArticleViewModel
import app.content.store.ContentViewStore
import app.content.store.ReadingProgressStore
import app.article.repository.ArticleRepository as ArticleStore
import auth2.AuthNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import streaming.StreamResolver

object ArticleViewModelDefinition : (Scope, ParametersHolder) -> ArticleViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder): ArticleViewModel =
    ArticleViewModel(
      articleId = params.component1<String>(),
      articleRepository = scope.get<ArticleStore>(),
      articleContentStore = scope.get<ContentViewStore>(),
      readingProgressStore = scope.get<ReadingProgressStore>(),
      authNavigator = scope.get<AuthNavigator>(),
      streamResolver = scope.get<StreamResolver>()
    )
}
