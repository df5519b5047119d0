package app.collection.filter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dk.fensanix.core_ui.view.AllerTextView
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPerspectiveBinding

/**
 * Builds the row binding by hand from an inflated view. Every listed child id must be present, or
 * this throws.
 */
object PerspectiveBinder : (View) -> ItemCollectionFilterPerspectiveBinding {
  override fun invoke(view: View): ItemCollectionFilterPerspectiveBinding {
    // Holds the id of the view currently looked up, so a failure reports the missing one.
    var id = R.id.accentFrame
    // Lookups run in a fixed order. The first id that is not found is the one named in the
    // exception.
    val overlay = ViewBindings.findChildViewById<View>(view, id)
    if (overlay != null) {
      id = R.id.arrowIcon
      // arrowIcon and icons must exist, but neither is kept in the returned binding.
      if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
        id = R.id.articleIcon
        val iconLeft = ViewBindings.findChildViewById<ImageView>(view, id)
        if (iconLeft != null) {
          id = R.id.raldeRixIcon
          val iconRight = ViewBindings.findChildViewById<ImageView>(view, id)
          if (iconRight != null) {
            id = R.id.icons
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
              id = R.id.mediaView
              val media = ViewBindings.findChildViewById<MediaView>(view, id)
              if (media != null) {
                id = R.id.podcastIcon
                // The names do not match the ids: iconBottom holds podcastIcon, and iconTop below
                // holds videoIcon.
                val iconBottom = ViewBindings.findChildViewById<ImageView>(view, id)
                if (iconBottom != null) {
                  id = R.id.titleView
                  val text = ViewBindings.findChildViewById<AllerTextView>(view, id)
                  if (text != null) {
                    id = R.id.videoIcon
                    val iconTop = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (iconTop != null) {
                      // The root must be a ConstraintLayout, or the cast throws
                      // ClassCastException.
                      return ItemCollectionFilterPerspectiveBinding(
                          view as ConstraintLayout,
                          overlay,
                          iconLeft,
                          iconRight,
                          media,
                          iconBottom,
                          text,
                          iconTop
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // When a lookup fails, id still holds the id of that lookup.
    val name = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $name")
  }
}
