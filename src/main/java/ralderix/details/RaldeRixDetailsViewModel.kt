/*
 * Loads one page by URL and turns each loaded page into a DetailsHolder for the shared details
 * screen. Every emission also records a details analytics event. After a favourite is saved, it
 * reloads and reports the save.
 */
package ralderix.details

import analytics.RalderixEvent
import analytics.ContentEvent
import app.data.remote.ArticleFetcher
import app.details.model.DetailsHolder
import app.content.store.ContentViewStore
import app.details.ui.DownloadViewModel
import analytics.Analytics

class RaldeRixDetailsViewModel(
    pageUrl: String,
    private val repository: ArticleFetcher,
    private val favourites: ContentViewStore,
) : DownloadViewModel() {

    private val pageUrl: String = pageUrl

    /**
     * Every call starts a new load. Each emitted page also records a details screen event.
     */
    override fun getDataSource() = repository.loadById(pageUrl).map { ralderix ->
            val details =
                RalderixEvent.RalderixDetails(
                    ralderix.id,
                    ralderix.title,
                )
            Analytics.track(details)
            // The header's name is the page title, and getScreenName returns it for the
            // saved-content event.
            DetailsHolder(
                ralderix.id,
                RaldeRixDetailsHeader(ralderix.title, ralderix),
                "",
                0,
                "",
                null,
                ralderix.perspective,
                ralderix.shareAction,
                null,
                ralderix.relatedContent,
            )
        }

    override fun onFavouriteSaved() {
        refresh(false)
        // Nothing is tracked when no content has loaded yet.
        contentLiveData.value?.let { data ->
            Analytics.track(ContentEvent.SavedContent(data.publicKey, data.header.getScreenName()))
        }
    }
}
