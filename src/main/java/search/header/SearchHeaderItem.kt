/*
 * Shows one ActionModel.Header as a search list row. It inflates item_search_header, binds it
 * through the generated ItemSearchHeaderBinding, and puts the header title into secondLabel.
 */
package search.header

import android.view.View
import app.decor.BindingItem
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.ItemSearchHeaderBinding
import search.page.ActionModel

internal class SearchHeaderItem(val data: ActionModel.Header) : BindingItem<ActionModel, ItemSearchHeaderBinding>(data) {

    override val layoutId: Int get() = R.layout.item_search_header

    /**
     * The getter returns the shared SearchHeaderBinder object, which only wraps a view that is
     * already inflated.
     */
    override val bindingInitialization: (View) -> ItemSearchHeaderBinding get() = SearchHeaderBinder

    override fun bindViews(binding: ItemSearchHeaderBinding) {
        binding.secondLabel.text = data.title
    }

    private object SearchHeaderBinder : (View) -> ItemSearchHeaderBinding {
        override fun invoke(itemView: View): ItemSearchHeaderBinding {
            return ItemSearchHeaderBinding.bind(itemView)
        }
    }
}
