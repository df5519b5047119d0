package app.article.repository

import app.article2.ArticlePage
import io.reactivex.Observable

/**
 * Article pages for the article screen, by page url; a page may be emitted more than once (for
 * example a kept copy first, then the server's).
 */
interface ArticleRepository {
    fun getArticlePage(url: String): Observable<ArticlePage>
}
