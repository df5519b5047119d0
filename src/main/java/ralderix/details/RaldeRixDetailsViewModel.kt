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
     * This is a getter, so every access starts a new load. Each emitted page also records a
     * details screen event.
     */
    override val dataSource
        get() = repository.loadById(pageUrl).map { ralderix ->
            val details =
                RalderixEvent.RalderixDetails(
                    ralderix.pageId,
                    ralderix.title,
                )
            screenTracker.track(details)
            DetailsHolder(
                ralderix.pageId,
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
        // If there is no current content, no saved event is sent. The event's name is the header's
        // screen name, which is the page title.
        refresh(false)
        contentLiveData.value?.let { data ->
            Analytics.track(ContentEvent.SavedContent(data.pageId, data.header.getScreenName()))
        }
    }
}
