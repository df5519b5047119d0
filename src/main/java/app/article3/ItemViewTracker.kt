/*
 * Called with a Boolean, logs a viewed-article event through viewTrackingEvents.logFirstEvent; the
 * audio flag is whether the article has an audio track.
 */
package app.article3

import analytics2.AnalyticsEvent
import app.article2.ArticlePage

class ItemViewTracker(
    private val viewModel: ArticleViewModel,
    private val item: ArticlePage
) : (Boolean) -> Unit {

    override fun invoke(trigger: Boolean) {
        viewModel.viewTrackingEvents.logFirstEvent(AnalyticsEvent.ViewedArticleEvent(item.id, item.name, item.category ?: "", item.seriesName, item.audioTrack != null, trigger))
    }
}
