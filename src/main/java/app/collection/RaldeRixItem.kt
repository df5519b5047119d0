/*
 * Shows a CollectionItem.RaldeRix as a list row: the item goes to BindingItem, the layout and
 * binding factory are fixed to the RaldeRix row, and bindViews sets media, subtitle and title and
 * sends root clicks to onItemClicked.
 */
package app.collection

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionRalderixBinding

class RaldeRixItem(
        val raldeRix: CollectionItem.RaldeRix
) : BindingItem<Any?, ViewBinding>(raldeRix) {

    override val layoutId = R.layout.item_collection_ralderix
    override val bindingInitialization: (View) -> ViewBinding = ItemCollectionRalderixBinding::bind

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemCollectionRalderixBinding).apply {
            media.bindMedia(raldeRix.media)
            subtitle.text = raldeRix.subtitle
            title.text = raldeRix.title

            setFastClickListener({ onItemClicked() }, root)
        }
    }

}
