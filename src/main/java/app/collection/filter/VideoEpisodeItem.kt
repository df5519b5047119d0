/*
 * Renders a video episode row with image, title, subtitle and description. The row and its play
 * icon dispatch two separate actions through ActionDispatcher: a tap on the root sends the
 * episode's action, and a tap on the icon sends playButtonAction.
 */
package app.collection.filter

import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import actions.ActionDispatcher
import app.ui2.setVisibleOrGone
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterVideoEpisodeBinding

class VideoEpisodeItem(
  val videoEpisode: CollectionItem.VideoEpisode
) : BindingItem<Any?, ViewBinding>(videoEpisode) {

  override val bindingInitialization = VideoEpisodeBinder
  override val layoutId: Int
    get() = R.layout.item_collection_filter_video_episode

  override fun bindViews(binding: ViewBinding) {
    // The local val shadows the parameter with the cast type. The cast needs bindingInitialization
    // to be VideoEpisodeBinder.
    val binding = binding as ItemCollectionFilterVideoEpisodeBinding
    binding.media.setImage(videoEpisode.media)
    binding.title.text = videoEpisode.title
    binding.subtitle.text = videoEpisode.subtitle
    binding.description.text = videoEpisode.description

    // A tap on the row dispatches the episode's action. The play icon gets its own listener below.
    setFastClickListener({ videoEpisode.action?.let { ActionDispatcher.dispatch(it) } }, binding.root)
    binding.videoPlayIcon.apply {
      // The icon shows only when a play action exists, and the listener's own null check covers
      // the hidden case.
      setVisibleOrGone(videoEpisode.playButtonAction != null)
      setOnClickListener(SlowClickListener { videoEpisode.playButtonAction?.let { ActionDispatcher.dispatch(it) } })
    }
  }
}
