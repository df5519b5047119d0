package app.collection.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterVideoEpisodeBinding

/**
 * Builds the video episode binding. Lookups run description, media, subtitle, title,
 * videoPlayIcon. The first missing one throws NullPointerException with its resource name.
 */
object VideoEpisodeBinder : (View) -> ItemCollectionFilterVideoEpisodeBinding {
  override fun invoke(view: View): ItemCollectionFilterVideoEpisodeBinding {
    var id = R.id.description
    val description = ViewBindings.findChildViewById<TextView>(view, id) ?: return run {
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
    // videoPlayIcon is required even for episodes without playback, since the item only hides it.
    id = R.id.videoPlayIcon
    val icon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return run {
      val name = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $name")
    }
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return ItemCollectionFilterVideoEpisodeBinding(
        view as ConstraintLayout,
        description,
        media,
        subtitle,
        title,
        icon
    )
  }
}
