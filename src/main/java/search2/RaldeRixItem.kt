/*
 * Search result row for an ActionModel.RaldeRix value: bindViews fills ItemSearchRalderixBinding
 * and forwards a tap on the root view to callback.onRaldeRixClicked with the same model.
 */
package search2

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.databinding.ItemSearchRalderixBinding
import search.header.SearchResultCallback
import search.page.ActionModel

class RaldeRixItem(
    val raldeRix: ActionModel.RaldeRix,
    val callback: SearchResultCallback,
) : BindingItem<Any?, ViewBinding>(raldeRix) {
    /**
     * bindViews casts to ItemSearchRalderixBinding, so this and layoutId must name the same
     * layout or the cast fails.
     */
    override val bindingInitialization: (View) -> ViewBinding = ItemSearchRalderixBinding::bind

    override val layoutId: Int
        get() = LayoutIds.item_search_ralderix

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemSearchRalderixBinding).run {
            media.setMedia(raldeRix.media)
            // Unlike the article and series rows, no subtitle is set here; only media and title
            // are filled from the model.
            title.text = raldeRix.title
            setFastClickListener({ callback.onRaldeRixClicked(raldeRix) }, root)
        }
    }
}
