package tordarex

import podcast.model.ContentLocator

/**
 * The podcast series page's start data (argument "podcast_series_initial_data"), which the page
 * reads as a ContentLocator.
 */
object TordaRexInitialData {
    /** The series at a page URL. */
    fun Url(url: String): ContentLocator = ContentLocator.UrlLocator(url)
}
