package app.data.article

import app.article2.ArticlePage
import app.article.repository.ArticleRepository
import app.article.repository.RemoteArticleSource
import io.reactivex.Observable

/**
 * Caching implementation of the ArticleRepository. The cached item is updated if it already exists.
 * @see ArticleRepository
 * @param remoteSource for populating the cache
 */
internal class CachedArticleRepository(
    private val remoteSource: RemoteArticleSource
) : ArticleRepository {

    /**
     * Keyed by URL. Entries are only added or replaced, never removed.
     */
    private val pageCache = mutableMapOf<String, ArticlePage>()

    override fun getArticlePage(url: String): Observable<ArticlePage> {

        val memoryObservable = pageCache[url]?.let {
            Observable.just(it)
        } ?: Observable.empty()

        val networkObservable = remoteSource.getArticlePage(url)
            .doOnSuccess { pageCache[url] = it }
            .toObservable()

        // The cached page, if any, is emitted before the network result, so a subscriber can
        // receive two pages.
        return Observable.merge(memoryObservable, networkObservable)
    }
}
