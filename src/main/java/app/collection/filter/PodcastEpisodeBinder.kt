package app.collection.filter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPodcastEpisodeBinding
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton

/**
 * Builds the episode row binding. Each required child is checked in turn. The first one missing
 * throws NullPointerException naming its resource, and later ids are not looked up.
 */
object PodcastEpisodeBinder : (View) -> ItemCollectionFilterPodcastEpisodeBinding {
  override fun invoke(view: View): ItemCollectionFilterPodcastEpisodeBinding {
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
    id = R.id.playProgress
    // The view with id playProgress is kept as the binding's playProgress button.
    val playPauseButton = ViewBindings.findChildViewById<PlayPauseCompleteButton>(view, id) ?: return run {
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
    return ItemCollectionFilterPodcastEpisodeBinding(
        view as ConstraintLayout,
        description,
        media,
        playPauseButton,
        subtitle,
        title
    )
  }
}
