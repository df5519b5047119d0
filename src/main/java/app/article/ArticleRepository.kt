/*
 * Fetches an article page by URL and converts it with ArticlePageMapper; if the mapper throws, the
 * returned Single emits that as an error.
 */
package app.article

import app.article2.ArticlePage
import app.article.repository.RemoteArticleSource
import dk.fensanix.feature_article.data.network.ArticleService
import io.reactivex.Single

internal class ArticleRepository(private val articleService: ArticleService) : RemoteArticleSource {

    override fun getArticlePage(url: String): Single<ArticlePage> {
        val articlePage = articleService.getArticlePage(url)
        return articlePage.map(ArticlePageMapper)
    }
}
