/*
 * Search result row for a magazine series, built like the article row. The model is handed to
 * BindingItem, bindViews copies its media, title and subtitle into
 * ItemSearchMagazineSeriesBinding, and a tap on the root view reports the series to
 * callback.onMagazineSeriesClicked.
 */
package search2

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.databinding.ItemSearchMagazineSeriesBinding
import search.header.SearchResultCallback
import search.page.ActionModel

class MagazineSeriesItem(
    val magazineSeries: ActionModel.Series.Magazine,
    val callback: SearchResultCallback,
) : BindingItem<Any?, ViewBinding>(magazineSeries) {
    /**
     * Must produce the binding type that bindViews casts to.
     */
    override val bindingInitialization: (View) -> ViewBinding = ItemSearchMagazineSeriesBinding::bind

    override val layoutId: Int
        get() = LayoutIds.item_search_magazine_series

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemSearchMagazineSeriesBinding).run {
            media.setMedia(magazineSeries.media)
            title.text = magazineSeries.title
            subtitle.text = magazineSeries.subtitle
            setFastClickListener({ callback.onMagazineSeriesClicked(magazineSeries) }, root)
        }
    }
}
