/*
 * Builds an ActionRowBinding for an inflated episode row by looking up each child view by its id.
 * Any missing id fails at once with a NullPointerException that names the resource, so a layout
 * that lacks one of the six views breaks at binding time rather than at some later use.
 */
package podcast.seriesitem

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.player.ui.ActionRowBinding
import app.resources16.ViewIds
import dk.fensanix.core_ui.view.PerspectiveEmbeddedView
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton

/**
 * The object holds no state, so this one instance can serve as the binding initializer for every
 * row.
 */
object TordaRexEpisodeViewBinder : (View) -> ActionRowBinding {
  override fun invoke(view: View): ActionRowBinding {
    // getResourceName for the error message runs only when the lookup fails.
    val R_id_control_button: Int = ViewIds.controlButton
    val controlButton: PlayPauseCompleteButton =
      ViewBindings.findChildViewById(view, R_id_control_button) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_control_button)}")
    val R_id_description: Int = ViewIds.description
    val description: TextView = ViewBindings.findChildViewById(view, R_id_description) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_description)}")
    val R_id_duration_and_date: Int = ViewIds.durationAndDate
    val durationAndDate: TextView = ViewBindings.findChildViewById(view, R_id_duration_and_date) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_duration_and_date)}")
    val R_id_linked_video_icons: Int = ViewIds.linkedVideoIcons
    val linkedVideoIcons: LinearLayout = ViewBindings.findChildViewById(view, R_id_linked_video_icons) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_linked_video_icons)}")
    // The perspective view must be present, but it is not kept in the binding
    val R_id_perspective: Int = ViewIds.perspective
    val perspective: PerspectiveEmbeddedView = ViewBindings.findChildViewById(view, R_id_perspective) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_perspective)}")
    val R_id_title: Int = ViewIds.title
    val title: TextView = ViewBindings.findChildViewById(view, R_id_title) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_title)}")
    // The cast expects the layout's root to be a ConstraintLayout, and any other root throws
    // ClassCastException. The arguments must follow the order of ActionRowBinding's constructor.
    return ActionRowBinding(view as ConstraintLayout, controlButton, description, durationAndDate, linkedVideoIcons, title)
  }
}
