package app.collection.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterVideoSeriesBinding

/**
 * Builds the series row binding. A missing child throws NullPointerException naming the first
 * absent id, checked as icon, media, subtitle, title.
 */
object VideoSeriesBinder : (View) -> ItemCollectionFilterVideoSeriesBinding {
  override fun invoke(view: View): ItemCollectionFilterVideoSeriesBinding {
    var id = R.id.icon
    // icon must exist, but it is not kept in the returned binding.
    ViewBindings.findChildViewById<ImageView>(view, id) ?: return run {
      val name = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $name")
    }
    id = R.id.media
    val media = ViewBindings.findChildViewById<MediaView>(view, id) ?: return run {
      val name = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $name")
    }
    id = R.id.subtitle
    val subtitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return run {
      val name = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $name")
    }
    id = R.id.title
    val title = ViewBindings.findChildViewById<TextView>(view, id) ?: return run {
      val name = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $name")
    }
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return ItemCollectionFilterVideoSeriesBinding(
        view as ConstraintLayout,
        media,
        subtitle,
        title
    )
  }
}
