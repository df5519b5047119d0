/*
 * Shows a CollectionItem.MagazineSeries as a list row: the series goes to BindingItem, the layout
 * and binding factory are fixed to the series row, and bindViews fills media, subtitle and title,
 * then sends root clicks to onItemClicked.
 */
package app.collection

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionMagazineSeriesBinding

class MagazineSeriesItem(
        val magazineSeries: CollectionItem.MagazineSeries
) : BindingItem<Any?, ViewBinding>(magazineSeries) {

    override val layoutId = R.layout.item_collection_magazine_series
    override val bindingInitialization: (View) -> ViewBinding = ItemCollectionMagazineSeriesBinding::bind

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemCollectionMagazineSeriesBinding).apply {
            media.bindMedia(magazineSeries.media)
            subtitle.text = magazineSeries.subtitle
            title.text = magazineSeries.title

            setFastClickListener({ onItemClicked() }, root)
        }
    }

}
