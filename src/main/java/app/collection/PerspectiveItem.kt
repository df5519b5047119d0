/*
 * Shows a CollectionItem.PerspectiveContent as a list row: besides media, subtitle and title, it
 * paints backgroundAccent from the perspective's background and tints a translucent overlay from
 * that same colour, then sends root clicks to onItemClicked.
 */
package app.collection

import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.ui2.ColorMath
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionPerspectiveBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor

class PerspectiveItem(
        val perspective: CollectionItem.PerspectiveContent
) : BindingItem<Any?, ViewBinding>(perspective) {

    override val layoutId = R.layout.item_collection_perspective
    override val bindingInitialization: (View) -> ViewBinding = ItemCollectionPerspectiveBinding::bind

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemCollectionPerspectiveBinding).apply {
            media.bindMedia(perspective.media)
            backgroundAccent.setBackgroundColor(perspective.background)
            subtitle.text = perspective.subtitle
            title.text = perspective.title

            // The overlay is tinted with ColorMath.withAlpha at 0.2 of the background colour. When
            // backgroundColor is null, the overlay is cleared to transparent.
            perspective.background.backgroundColor?.let { backgroundColor ->
                overlay.setBackgroundColor(ColorMath.withAlpha(0.2, backgroundColor.toInt()))
            } ?: overlay.setBackgroundColor(Color.TRANSPARENT)

            setFastClickListener({ onItemClicked() }, root)
        }
    }

}
