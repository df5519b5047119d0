/*
 * Renders a video series row with image, title and subtitle from the wrapped VideoSeries. A tap on
 * the row dispatches the series' action, and does nothing when that action is null.
 */
package app.collection.filter

import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import actions.ActionDispatcher
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterVideoSeriesBinding

class VideoSeriesItem(
  val videoSeries: CollectionItem.VideoSeries
) : BindingItem<Any?, ViewBinding>(videoSeries) {

  override val bindingInitialization = VideoSeriesBinder
  override val layoutId: Int
    get() = R.layout.item_collection_filter_video_series

  override fun bindViews(binding: ViewBinding) {
    // VideoSeriesBinder creates this binding, so the cast holds.
    val b = binding as ItemCollectionFilterVideoSeriesBinding
    b.media.setImage(videoSeries.media)
    b.title.text = videoSeries.title
    b.subtitle.text = videoSeries.subtitle
    setFastClickListener({ videoSeries.action?.let { ActionDispatcher.dispatch(it) } }, b.root)
  }
}
