/*
 * Shows a video series from the collection as a row with media, title and subtitle, and makes the
 * whole row dispatch the series' action when clicked.
 */
package app.collection

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionVideoSeriesBinding

internal class VideoSeriesItem(private val videoSeries: CollectionItem.VideoSeries) :
    BindingItem<Any?, ItemCollectionVideoSeriesBinding>(videoSeries) {
    override val bindingInitialization: (View) -> ItemCollectionVideoSeriesBinding =
        ItemCollectionVideoSeriesBinding::bind
    override val layoutId: Int
        get() = R.layout.item_collection_video_series

    /**
     * Unlike the episode items, no description view is bound, and if action is null the click
     * handler does nothing.
     */
    override fun bindViews(binding: ItemCollectionVideoSeriesBinding) {
        with(binding) {
            media.setMedia(videoSeries.media)
            title.text = videoSeries.title
            subtitle.text = videoSeries.subtitle
            // Attached to root, so the whole row dispatches the item's action.
            setFastClickListener({ videoSeries.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }
}
