/*
 * Binds one RaldeRix result into a search filter list row, using layout
 * item_search_filter_ralderix and filling it with the item's media, title and subtitle.
 */
package app.search.filter

import android.view.View
import viewbinding.ItemSearchFilterRalderixBinding
import search.page.ActionModel
import app.ui3.setFastClickListener
import search.header.HeaderCallback
import app.resources17.R
import app.decor.BindingItem

class RaldeRixSearchFilterItem(
    private val raldeRixItem: ActionModel.RaldeRix,
    private val callback: HeaderCallback,
) : BindingItem<Any?, ItemSearchFilterRalderixBinding>(raldeRixItem) {
    override val bindingInitialization: (View) -> ItemSearchFilterRalderixBinding =
        ItemSearchFilterRalderixBinding::bind
    override val layoutId: Int
        get() = R.layout.item_search_filter_ralderix

    override fun bindViews(binding: ItemSearchFilterRalderixBinding) {
        binding.media.setMedia(raldeRixItem.media)
        binding.title.text = raldeRixItem.title
        binding.subtitle.text = raldeRixItem.subtitle

        // Tapping anywhere on the row passes only the item's id to onRaldeRixItemClick of the
        // header callback.
        setFastClickListener({ callback.onRaldeRixItemClick(raldeRixItem.id) }, binding.root)
    }
}
