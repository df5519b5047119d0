/*
 * Builds a CardItemBinding from an inflated queue row by looking up six child views by id in a
 * fixed order, returning once all of them are found. Each step writes its id into id before the
 * lookup, so when a lookup returns null, id still holds that view's id and the error reports its
 * resource name. A single shared instance serves as the binding function for every queue row.
 */
package app.ui.touch

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.player.ui.CardItemBinding
import dk.fensanix.core_ui.view.AllerTextView
import dk.fensanix.core_ui.view.media_view.MediaView
import app.resources16.ViewIds

/**
 * Binds the podcast queue item layout, failing when a required child view is missing.
 */
class PodcastQueueItemBinder : (View) -> CardItemBinding {
    override fun invoke(view: View): CardItemBinding {
        var id = ViewIds.artist
        val artist = ViewBindings.findChildViewById<AllerTextView>(view, id)
        if (artist != null) {
            id = ViewIds.dragAndDropIcon
            val dragAndDropIcon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (dragAndDropIcon != null) {
                id = ViewIds.durationDate
                val durationDate = ViewBindings.findChildViewById<AllerTextView>(view, id)
                if (durationDate != null) {
                    id = ViewIds.media
                    val media = ViewBindings.findChildViewById<MediaView>(view, id)
                    if (media != null) {
                        id = ViewIds.separator
                        // The separator must be present, but it is not passed into the binding.
                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                            id = ViewIds.title
                            val title = ViewBindings.findChildViewById<AllerTextView>(view, id)
                            if (title != null) {
                                // The root is cast to ConstraintLayout, so a root of any other
                                // type throws ClassCastException instead of the missing-view
                                // error.
                                return CardItemBinding(
                                    view as ConstraintLayout,
                                    artist,
                                    dragAndDropIcon,
                                    durationDate,
                                    media,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if media is missing, id is still the
        // media id and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The binder holds no state, so one instance is shared by every item view.
         */
        val instance: PodcastQueueItemBinder = PodcastQueueItemBinder()
    }
}
