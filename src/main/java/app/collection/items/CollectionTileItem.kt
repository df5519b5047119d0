/*
 * Binds one collection tile to its list-row layout, filling title, icon, subtitle and background
 * colours from the tile. Whether the tile has an action decides three things at once: whether the
 * arrow shows, whether the text is greyed to the secondary colour, and whether a click dispatches
 * anything. Each TextView's original text colours are cached in its tag, so a row greyed on one
 * bind can get its normal colours back on a later bind.
 */
package app.collection.items

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionTile
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionTileBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import actions.ActionDispatcher
import app.ui2.ResourceUtils
import viewutils.setIcon
import app.ui2.setVisibleOrGone

class CollectionTileItem(
    private val tile: CollectionTile,
    val tileSubtitle: String,
) : BindingItem<CollectionTile, ItemCollectionTileBinding>(tile) {

    override val bindingInitialization: (View) -> ItemCollectionTileBinding = ItemCollectionTileBinding::bind

    override fun bindViews(binding: ItemCollectionTileBinding) {
        with(tile) {
            binding.title.text = title
            binding.icon.setIcon(icon)

            // The content colour view is only set when a background colour exists; with a null
            // colour it keeps whatever background it already had.
            colors.backgroundColor?.let {
                binding.contentColorView.setBackgroundColor(it)
            }
        }

        binding.root.setBackgroundColor(tile.colors, 0.2)
        binding.subtitle.text = tileSubtitle
        val isActionEmpty = tile.action == null
        binding.arrowIcon.setVisibleOrGone(!isActionEmpty)
        // These are read before any setTextColor call below, so the first bind caches the view's
        // own colours rather than the greyed ones.
        val titleColors = binding.title.defaultTextColors()
        val subtitleColors = binding.subtitle.defaultTextColors()

        if (isActionEmpty) {
            binding.title.setTextColor(ResourceUtils.context.getColor(R.color.text_secondary))
            binding.subtitle.setTextColor(ResourceUtils.context.getColor(R.color.text_secondary))
        } else {
            binding.title.setTextColor(titleColors)
            binding.subtitle.setTextColor(subtitleColors)
        }

        // A click dispatches the tile's action; a tile without one does nothing.
        setFastClickListener({ tile.action?.let { ActionDispatcher.dispatch(it) } }, binding.root)
    }

    override val layoutId: Int get() = R.layout.item_collection_tile

    /**
     * The first call stores the current textColors in the tag, and every later call returns that
     * stored value. This keeps a previously greyed colour from being cached as the default. Any
     * earlier tag that is not a ColorStateList is overwritten.
     */
    private fun TextView.defaultTextColors(): ColorStateList =
        (tag as? ColorStateList) ?: textColors.also { tag = it }
}
