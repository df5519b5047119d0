/*
 * Displays one RaldeRix entry of the collection as a list row, following the same pattern as the
 * other filter items: a fixed layout, a generated binding, then bindViews fills media, subtitle
 * and title from raldeRix.
 */
package app.collection.filter

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterRalderixBinding
import app.ui3.setFastClickListener

class RaldeRixFilterItem(
    val raldeRix: CollectionItem.RaldeRix,
) : BindingItem<Any?, ItemCollectionFilterRalderixBinding>(raldeRix) {

    override val layoutId: Int
        get() = R.layout.item_collection_filter_ralderix

    /**
     * Tied to the item_collection_filter_ralderix layout, whose view ids the generated bind
     * function looks up.
     */
    override val bindingInitialization: (View) -> ItemCollectionFilterRalderixBinding =
        ItemCollectionFilterRalderixBinding::bind

    override fun bindViews(binding: ItemCollectionFilterRalderixBinding) {
        binding.apply {
            media.setMedia(raldeRix.media)
            subtitle.text = raldeRix.subtitle
            title.text = raldeRix.title
            // The whole row dispatches the item's action on click; without an action, clicks do nothing.
            setFastClickListener({ raldeRix.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }
}
