/*
 * A title-only header row in the recent-search list. Its title is also passed to BindingItem as
 * the item's value, which the diff callback compares.
 */
package search.recent

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.ItemRecentSearchHeaderBinding

class RecentSearchHeaderItem(val title: String) : BindingItem<Any?, ViewBinding>(title) {

    override val layoutId: Int
        get() = R.layout.item_recent_search_header

    override val bindingInitialization: ((View) -> ViewBinding)
        get() = RecentSearchHeaderBindingInitializer

    override fun bindViews(binding: ViewBinding) {
        // The cast holds only for bindings made by RecentSearchHeaderBindingInitializer, the one
        // bindingInitialization returns.
        with(binding as ItemRecentSearchHeaderBinding) {
            secondText.text = title
        }
    }

    object RecentSearchHeaderBindingInitializer : (View) -> ViewBinding {
        override fun invoke(view: View): ItemRecentSearchHeaderBinding {
            // The root must itself be a TextView, or the cast throws. That one view is passed for
            // both binding arguments.
            val view = view as TextView
            return ItemRecentSearchHeaderBinding(view, view)
        }

    }

}
