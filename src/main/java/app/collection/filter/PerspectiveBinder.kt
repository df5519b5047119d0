package app.collection.filter

import android.view.View
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPerspectiveBinding

/**
 * Builds the row binding by hand from an inflated view. Every listed child id must be present, or
 * this throws.
 */
object PerspectiveBinder : (View) -> ItemCollectionFilterPerspectiveBinding {
  override fun invoke(view: View): ItemCollectionFilterPerspectiveBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return ItemCollectionFilterPerspectiveBinding.bind(view)
  }
}
