/*
 * Hosts an article card layout inside a FrameLayout and exposes its child views as an
 * ArticleCardBinding. Nothing is inflated at construction: the first read of binding inflates the
 * layout, attaches it to this view and resolves each required child by id. The card therefore
 * stays empty until something reads binding, and a missing child makes that read throw instead of
 * yielding a partial binding.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import dk.fensanix.core_ui.view.media_view.MediaView
import ui.binding.ArticleCardBinding

class PerspectiveEmbeddedView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, deStyle: Int = 0,
) : FrameLayout(
    context,
    attr,
    deStyle,
) {

    val binding: ArticleCardBinding by lazy {
        // With attachToRoot false the inflated root takes its layout params from this view without
        // being added, and the next line attaches it.
        val view = LayoutInflater.from(context).inflate(LayoutIds.perspective_embedded, this, false)
        addView(view)

        // Bind the required child views; the id of the first missing one is reported
        var id = ResourceIds.accentFrame
        // id always holds the id being looked up, so a null result jumps out of the block and the
        // throw below names that view. arrowIcon is only checked for presence and is not passed to
        // the binding.
        run missing@{
            val accentFrame = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = ResourceIds.arrowIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            id = ResourceIds.articleIcon
            val articleIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            id = ResourceIds.raldeRixIcon
            val raldeRixIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            id = ResourceIds.iconFlow
            val iconFlow = ViewBindings.findChildViewById<Flow>(view, id) ?: return@missing
            id = ResourceIds.mediaView
            val mediaView = ViewBindings.findChildViewById<MediaView>(view, id) ?: return@missing
            id = ResourceIds.overlineView
            val overlineView = ViewBindings.findChildViewById<AllerTextView>(view, id) ?: return@missing
            id = ResourceIds.perspectiveContainer
            val perspectiveContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
            id = ResourceIds.podcastIcon
            val podcastIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            id = ResourceIds.tail
            val tail = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            id = ResourceIds.titleView
            val titleView = ViewBindings.findChildViewById<AllerTextView>(view, id) ?: return@missing
            id = ResourceIds.videoIcon
            val videoIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            // return@lazy ends the initializer with the binding; the layout's root must be a
            // FrameLayout for this cast to succeed.
            return@lazy ArticleCardBinding(
                view as FrameLayout,
                accentFrame,
                articleIcon,
                raldeRixIcon,
                iconFlow,
                mediaView,
                overlineView,
                perspectiveContainer,
                podcastIcon,
                tail,
                titleView,
                videoIcon,
            )
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into a readable
        // name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

}
