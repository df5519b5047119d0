/*
 * Shows a perspective as a search result row. PerspectiveBindingFactory turns the inflated root
 * into a typed binding. bindViews fills media, title and subtitle, colours the accent view from
 * the perspective's background colour, and tints a separate overlay with a translucent form of
 * that colour. A tap anywhere on the row goes to SearchResultCallback.onPerspectiveClicked with
 * this perspective. The factory and layoutId must describe the same layout, since the factory
 * requires every ID it looks up to be present.
 */
package search2

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.decor.BindingItem
import app.resources17.R
import app.resources17.ViewIds
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import dk.fensanix.feature_search.databinding.ItemSearchPerspectiveBinding
import search.header.SearchResultCallback
import search.page.ActionModel

/**
 * Keeps the perspective and its result callback; both are read on each bind.
 */
class SearchPerspectiveItem(
    val perspective: ActionModel.Perspective,
    val callback: SearchResultCallback
    ) : BindingItem<Any?, ViewBinding>(perspective) {

    override val bindingInitialization = PerspectiveBindingFactory
    override val layoutId = R.layout.item_search_perspective

    /**
     * The cast throws ClassCastException for any binding not built by PerspectiveBindingFactory.
     */
    override fun bindViews(binding: ViewBinding) = with(binding as ItemSearchPerspectiveBinding) {
        media.bindMedia(perspective.media)
        // The accent view receives the colour object itself, while the overlay below derives its
        // own colour from the same value.
        backgroundAccent.setBackgroundColor(perspective.backgroundColor)
        title.text = perspective.title
        subtitle.text = perspective.subtitle
        // With no colour value, the overlay is cleared to transparent.
        perspective.backgroundColor.backgroundColor?.let {
            // The value is converted to an Int and read as an ARGB colour; its own alpha byte is
            // not used below, only its red, green and blue parts.
            val color = it.toInt()
            // The overlay shows the background colour at 20 % opacity
            val overlayColor = Color.argb(51, Color.red(color), Color.green(color), Color.blue(color))
            overlay.setBackgroundColor(overlayColor)
        } ?: overlay.setBackgroundColor(Color.TRANSPARENT)
        setFastClickListener({ callback.onPerspectiveClicked(perspective) }, root)
    }

    // Binds the item layout, failing on the first required view that is missing
    object PerspectiveBindingFactory : (View) -> ItemSearchPerspectiveBinding {
        /**
         * Lookups run in a fixed order, so when several IDs are missing the exception names the
         * first one checked, starting with backgroundAccent.
         */
        override fun invoke(root: View): ItemSearchPerspectiveBinding {
            val backgroundAccent = ViewBindings.findChildViewById<View>(root, ViewIds.backgroundAccent)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.backgroundAccent)}")
            val backgroundView = ViewBindings.findChildViewById<View>(root, ViewIds.backgroundView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.backgroundView)}")
            val contentColorView = ViewBindings.findChildViewById<View>(root, ViewIds.contentColorView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.contentColorView)}")
            val icon = ViewBindings.findChildViewById<ImageView>(root, ViewIds.icon)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.icon)}")
            val mediaView = ViewBindings.findChildViewById<MediaView>(root, ViewIds.media)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.media)}")
            val mediaBottomGap = ViewBindings.findChildViewById<Space>(root, ViewIds.mediaBottomGap)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.mediaBottomGap)}")
            val overlay = ViewBindings.findChildViewById<View>(root, ViewIds.overlay)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.overlay)}")
            val subtitle = ViewBindings.findChildViewById<TextView>(root, ViewIds.subtitle)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.subtitle)}")
            val title = ViewBindings.findChildViewById<TextView>(root, ViewIds.title)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.title)}")
            // Throws ClassCastException unless the layout's root view is a ConstraintLayout.
            return ItemSearchPerspectiveBinding(
                root as ConstraintLayout,
                backgroundAccent,
                mediaView,
                overlay,
                subtitle,
                title
            )
        }
    }
}
