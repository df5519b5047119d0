/*
 * Called with a Boolean, logs a completed-article event for one article through
 * trackingEvents.logFirstEvent; a null category is sent as an empty string.
 */
package app.article3

import analytics2.AnalyticsEvent
import app.article2.ArticlePage

class ItemClickTracker(
    private val viewModel: ArticleViewModel,
    private val item: ArticlePage
) : (Boolean) -> Unit {

    override fun invoke(backToTop: Boolean) {
        viewModel.trackingEvents.logFirstEvent(AnalyticsEvent.CompletedArticleEvent(item.id, item.name, item.category ?: "", item.seriesName, item.audioTrack != null, backToTop))
    }
}
