package app.collection.items

import android.view.View
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionTile
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionTileBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import app.ui.listeners.MultiActionClickListener
import app.ui2.ResourceUtils
import viewutils.setIcon
import app.ui2.setVisibleOrGone

/**
 * Binds a collection tile; the tile is also handed to BindingItem, and the subtitle comes from the
 * caller rather than the tile.
 */
class CollectionTileItem(
    private val tile: CollectionTile,
    val tileSubtitle: String,
) : BindingItem<Any?, ItemCollectionTileBinding>(tile) {

    override val bindingInitialization: (View) -> ItemCollectionTileBinding = ItemCollectionTileBinding::bind

    override fun bindViews(binding: ItemCollectionTileBinding) {
        with(tile) {
            binding.title.text = tileTitle
            binding.icon.setIcon(tileIcon)

            // Skipped when the tile gives no background colour.
            tileColors.backgroundColor?.let {
                binding.contentColorView.setBackgroundColor(it)
            }
        }

        binding.root.setBackgroundColor(tile.tileColors, 0.2)
        binding.subtitle.text = tileSubtitle
        // A tile with no action gets no arrow and secondary-coloured text.
        val isActionEmpty = tile.tileAction == null
        binding.arrowIcon.setVisibleOrGone(!isActionEmpty)

        if (isActionEmpty) {
            binding.title.setTextColor(ResourceUtils.context.getColor(R.color.text_secondary))
            binding.subtitle.setTextColor(ResourceUtils.context.getColor(R.color.text_secondary))
        }

        // The item itself is given to the click listener, so clicks are handled with this item's
        // data.
        setFastClickListener(MultiActionClickListener(this), binding.root)
    }

    override val layoutId: Int get() = R.layout.item_collection_tile
}
