package app.collection.filter

import android.view.View
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterTordaRexBinding

/**
 * Builds the series row binding. A missing child throws NullPointerException naming the first
 * absent id. Lookups run icon, media, subtitle, title.
 */
object TordaRexBinder : (View) -> ItemCollectionFilterTordaRexBinding {
  override fun invoke(view: View): ItemCollectionFilterTordaRexBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return ItemCollectionFilterTordaRexBinding.bind(view)
  }
}
