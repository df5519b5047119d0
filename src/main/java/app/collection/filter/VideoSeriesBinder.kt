package app.collection.filter

import android.view.View
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterVideoSeriesBinding

/**
 * Builds the series row binding. A missing child throws NullPointerException naming the first
 * absent id, checked as icon, media, subtitle, title.
 */
object VideoSeriesBinder : (View) -> ItemCollectionFilterVideoSeriesBinding {
  override fun invoke(view: View): ItemCollectionFilterVideoSeriesBinding {
    // The generated bind looks up every child and throws NullPointerException naming the first
    // absent id; the root must be a ConstraintLayout.
    return ItemCollectionFilterVideoSeriesBinding.bind(view)
  }
}
