/*
 * Shows a CollectionItem.Magazine as a list row: the magazine goes to BindingItem, the layout and
 * binding factory are fixed to the magazine row, and bindViews sets media, subtitle and title and
 * sends root clicks to onItemClicked.
 */
package app.collection

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionMagazineBinding

class MagazineItem(
        val magazine: CollectionItem.Magazine
) : BindingItem<Any?, ViewBinding>(magazine) {

    override val layoutId = R.layout.item_collection_magazine
    override val bindingInitialization: (View) -> ViewBinding = ItemCollectionMagazineBinding::bind

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemCollectionMagazineBinding).apply {
            media.bindMedia(magazine.media)
            subtitle.text = magazine.subtitle
            title.text = magazine.title

            setFastClickListener({ onItemClicked() }, root)
        }
    }

}
