/*
 * Renders one collection magazine as a list row. The base item is given the magazine, layoutId
 * picks the row layout, and bindingInitialization wraps the inflated view. bindViews fills media,
 * subtitle and title on each call.
 */
package app.collection.filter

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterMagazineBinding
import app.ui3.setFastClickListener

class MagazineFilterItem(
    val magazine: CollectionItem.Magazine,
) : BindingItem<Any?, ItemCollectionFilterMagazineBinding>(magazine) {

    override val layoutId: Int
        get() = R.layout.item_collection_filter_magazine

    override val bindingInitialization: (View) -> ItemCollectionFilterMagazineBinding =
        ItemCollectionFilterMagazineBinding::bind

    /**
     * The media, subtitle and title views are assigned outright, so calling this again with the
     * same binding simply overwrites them.
     */
    override fun bindViews(binding: ItemCollectionFilterMagazineBinding) {
        binding.apply {
            media.setMedia(magazine.media)
            subtitle.text = magazine.subtitle
            title.text = magazine.title
            // The whole row dispatches the item's action on click; without an action, clicks do nothing.
            setFastClickListener({ magazine.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }
}
