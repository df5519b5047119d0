/*
 * Serves article pages by forwarding each lookup to a resolver.
 */
package app.content.fetch

import app.ralderix.RaldeRixPage
import app.data.remote.ArticleFetcher
import app.data.remote.ResourceResolver
import io.reactivex.Single

/**
 * [ArticleFetcher] that delegates loading to a [ResourceResolver].
 */
class ContentFetcher(private val delegate: ResourceResolver) : ArticleFetcher {
    /**
     * The string and the resolver's Single pass through unchanged.
     */
    override fun loadById(url: String): Single<RaldeRixPage> =
        delegate.resolve(url)
}
