/*
 * Content-view store that splits its work: sending goes to the network service, while reading and
 * replacing the held list go to the injected cache object.
 */
package contentview.repository

import dk.fensanix.feature_content_view.data.dto.ContentViewRequestDto
import dk.fensanix.feature_content_view.data.network.ContentViewService
import dk.fensanix.feature_content_view.domain.entity.ContentView
import app.content.ContentViewRepository
import app.content.store.ContentViewCache
import io.reactivex.Completable

class ContentViewRepositoryImpl(
    private val service: ContentViewService,
    private val cache: ContentViewRepository
) : ContentViewCache {

    /**
     * Sends one view by wrapping it in a single-item request; nothing is written to the cache
     * here.
     */
    override fun saveContentView(domainContentView: ContentView): Completable {
        return service
            .sendContentViews(ContentViewRequestDto(listOf(domainContentView)))
    }

    override fun removeContentView(domainContentView: ContentView) {
        cache.setContentView(domainContentView)
    }

    override fun getAll(): List<ContentView> {
        return cache.contentViews
    }

    /**
     * Overwrites the whole cached list; an empty list leaves the cache empty.
     */
    override fun replaceAll(domainContentViews: List<ContentView>) {
        cache.contentViews = domainContentViews
    }

    override fun saveAll(domainContentViews: List<ContentView>): Completable {
        return service
            .sendContentViews(ContentViewRequestDto(domainContentViews))
    }

}
