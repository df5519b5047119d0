package app.collection.filter

import android.view.View
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterVideoEpisodeBinding

/**
 * Builds the video episode binding. Lookups run description, media, subtitle, title,
 * videoPlayIcon. The first missing one throws NullPointerException with its resource name.
 */
object VideoEpisodeBinder : (View) -> ItemCollectionFilterVideoEpisodeBinding {
  override fun invoke(view: View): ItemCollectionFilterVideoEpisodeBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return ItemCollectionFilterVideoEpisodeBinding.bind(view)
  }
}
