/*
 * Subscribes to PodcastEpisodeItem's progress stream and pushes each emitted button state into the
 * row's playProgress view, which it also makes visible.
 */
package app.collection.filter

import app.ui2.setVisible
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPodcastEpisodeBinding
import podcast.model.AudioControlButtonState

class PlayProgressStateConsumer(
  private val binding: ItemCollectionFilterPodcastEpisodeBinding
) : (AudioControlButtonState) -> Unit {
  override fun invoke(buttonState: AudioControlButtonState) {
    binding.playProgress.run {
      setState(buttonState)
      setVisible()
    }
  }
}
