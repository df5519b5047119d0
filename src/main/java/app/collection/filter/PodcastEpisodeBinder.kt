package app.collection.filter

import android.view.View
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPodcastEpisodeBinding

/**
 * Builds the episode row binding. Each required child is checked in turn. The first one missing
 * throws NullPointerException naming its resource, and later ids are not looked up.
 */
object PodcastEpisodeBinder : (View) -> ItemCollectionFilterPodcastEpisodeBinding {
  override fun invoke(view: View): ItemCollectionFilterPodcastEpisodeBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return ItemCollectionFilterPodcastEpisodeBinding.bind(view)
  }
}
