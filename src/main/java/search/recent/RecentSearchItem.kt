/*
 * A recent-search row that shows its search text, which is also the item's value for diffing. A
 * tap on the row reports onItemClick, and a tap on the remove icon reports onRemoveClick, both
 * with that text.
 */
package search.recent

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.ItemRecentSearchBinding
import search.ui2.SearchFragment

class RecentSearchItem(val searchText: String, listener: SearchFragment) : BindingItem<Any?, ViewBinding>(searchText) {

    interface RecentSearchItemListener {
        fun onRemoveClick(searchText: String)
        fun onItemClick(searchText: String)
    }

    /**
     * The fragment is stored as the listener interface, so SearchFragment must implement
     * RecentSearchItemListener.
     */
    private val listener: RecentSearchItemListener = listener

    override val layoutId: Int
        get() = R.layout.item_recent_search

    override val bindingInitialization: ((View) -> ViewBinding)
        get() = RecentSearchItemBindingInitializer

    override fun bindViews(binding: ViewBinding) {
        // The cast relies on bindingInitialization returning RecentSearchItemBindingInitializer.
        with(binding as ItemRecentSearchBinding) {
            title.text = searchText

            setFastClickListener({ listener.onRemoveClick(searchText) }, removeIcon)
            setFastClickListener({ listener.onItemClick(searchText) }, root)
        }
    }

}
