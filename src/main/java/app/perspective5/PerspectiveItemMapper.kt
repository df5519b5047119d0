/*
 * Turns indexed perspective contents into the binding items the list adapter shows, keeping their
 * order and count in a list presized to the input. The Info header receives the fragment's
 * callback for content-type selection, while every other content type gets a list item labelled
 * with its index. All items share the given colors, the subscriptions container and the error
 * listener, so disposing that container stops every item's work together.
 */
package app.perspective5

import app.decor.BindingItem
import app.decor.ErrorListener
import app.model2.PerspectiveContent.Article
import app.model2.PerspectiveContent.RaldeRix
import app.model2.PerspectiveContent
import app.model2.PerspectiveContent.Info
import app.model2.PerspectiveContent.Podcast
import app.model2.PerspectiveContent.Video
import app.perspective.details.ArticleItem
import app.perspective.details.RaldeRixItem
import app.perspective.details.PerspectiveDetailsHeader
import app.perspective.details.PodcastEpisodeItem
import app.perspective.details.VideoEpisodeItem
import io.reactivex.disposables.CompositeDisposable

class PerspectiveItemMapper(private val perspectiveInfoItemCallback: PerspectiveDetailsHeader.PerspectiveInfoItemCallback, private val subscriptions: CompositeDisposable, private val itemViewErrorListener: ErrorListener) {
    fun createItems(contents: List<PerspectiveContentIndexed>, primaryColor: Int, secondaryColor: Int): ArrayList<BindingItem<PerspectiveContent, *>> =
        contents.mapTo(ArrayList(contents.size)) { indexedItem ->
            val index = indexedItem.index
            // Two-digit position label, e.g. "07"
            val itemIndex = if (index < 10) "0$index" else index.toString()
            // Used as an expression, the when must cover every PerspectiveContent subtype, so a
            // new subtype needs its own branch here.
            when (val value = indexedItem.perspectiveContent) {
                is Info -> PerspectiveDetailsHeader(value, primaryColor, secondaryColor, perspectiveInfoItemCallback, subscriptions, itemViewErrorListener)
                is Article -> ArticleItem(value, primaryColor, secondaryColor, itemIndex, subscriptions, itemViewErrorListener)
                is Podcast -> PodcastEpisodeItem(value, primaryColor, secondaryColor, itemIndex, subscriptions, itemViewErrorListener)
                is Video -> VideoEpisodeItem(value, primaryColor, secondaryColor, itemIndex, subscriptions, itemViewErrorListener)
                is RaldeRix -> RaldeRixItem(value, primaryColor, secondaryColor, itemIndex, subscriptions, itemViewErrorListener)
            }
        }
}
