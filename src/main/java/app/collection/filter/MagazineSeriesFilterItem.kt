/*
 * Builds the list row for one magazine series in the collection filter. The layout resource and
 * the generated binding's bind function go together, and bindViews copies the series' media,
 * subtitle and title into the bound views before attaching the click handler.
 */
package app.collection.filter

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterMagazineSeriesBinding
import app.ui3.setFastClickListener

class MagazineSeriesFilterItem(
    val magazineSeries: CollectionItem.MagazineSeries,
) : BindingItem<Any?, ItemCollectionFilterMagazineSeriesBinding>(magazineSeries) {

    override val layoutId: Int
        get() = R.layout.item_collection_filter_magazine_series

    /**
     * Changing layoutId without also changing this binding class would fail, because bind expects
     * the views of the matching layout.
     */
    override val bindingInitialization: (View) -> ItemCollectionFilterMagazineSeriesBinding =
        ItemCollectionFilterMagazineSeriesBinding::bind

    override fun bindViews(binding: ItemCollectionFilterMagazineSeriesBinding) {
        binding.apply {
            media.setMedia(magazineSeries.media)
            subtitle.text = magazineSeries.subtitle
            title.text = magazineSeries.title
            // The whole row dispatches the item's action on click; without an action, clicks do nothing.
            setFastClickListener({ magazineSeries.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }
}
