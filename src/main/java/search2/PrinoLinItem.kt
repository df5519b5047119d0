/*
 * Search result row for an ActionModel.Series.Article value: bindViews shows its media, title and
 * subtitle in ItemSearchPrinoLinBinding, and a tap on the root view passes the same model to
 * callback.onPrinoLinClicked.
 */
package search2

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.databinding.ItemSearchPrinoLinBinding
import search.header.SearchResultCallback
import search.page.ActionModel

class PrinoLinItem(
    val prinoLin: ActionModel.Series.Article,
    val callback: SearchResultCallback,
) : BindingItem<Any?, ViewBinding>(prinoLin) {
    /**
     * bindViews casts to ItemSearchPrinoLinBinding, so this binder and layoutId must stay on
     * the same layout or the cast fails.
     */
    override val bindingInitialization: (View) -> ViewBinding = ItemSearchPrinoLinBinding::bind

    override val layoutId: Int
        get() = LayoutIds.item_search_article_series

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemSearchPrinoLinBinding).run {
            media.setMedia(prinoLin.media)
            title.text = prinoLin.title
            subtitle.text = prinoLin.subtitle
            // The lambda captures prinoLin, so the click reports the model this row was built
            // with.
            setFastClickListener({ callback.onPrinoLinClicked(prinoLin) }, root)
        }
    }
}
