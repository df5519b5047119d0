/*
 * Shows a TordaRex collection entry as a row with media, title and subtitle. It follows the same
 * pattern as the other collection items: the model goes to BindingItem, a layout id and a binding
 * factory are named, and bindViews fills the views and wires the row click.
 */
package app.collection

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionTordaRexBinding

internal class TordaRexItem(private val tordaRex: CollectionItem.TordaRex) :
    BindingItem<Any?, ItemCollectionTordaRexBinding>(tordaRex) {
    override val bindingInitialization: (View) -> ItemCollectionTordaRexBinding =
        ItemCollectionTordaRexBinding::bind
    override val layoutId: Int
        get() = R.layout.item_collection_podcast_series

    /**
     * No description is bound here, and with a null action the row click dispatches nothing.
     */
    override fun bindViews(binding: ItemCollectionTordaRexBinding) {
        with(binding) {
            media.setMedia(tordaRex.media)
            title.text = tordaRex.title
            subtitle.text = tordaRex.subtitle
            // Attached to root, so the whole row dispatches the item's action.
            setFastClickListener({ tordaRex.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }

}
