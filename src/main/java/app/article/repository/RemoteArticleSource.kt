package app.article.repository

import app.article2.ArticlePage
import io.reactivex.Single

/**
 * Article pages from the server, by page url.
 */
interface RemoteArticleSource {
    fun getArticlePage(url: String): Single<ArticlePage>
}
