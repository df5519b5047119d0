/*
 * Lets DiffUtil match recent-search rows by value. Items count as the same, and as unchanged,
 * exactly when their values are equal.
 */
package search.recent

import androidx.recyclerview.widget.DiffUtil
import app.decor.BindingItem

class RecentSearchDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {

    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
        oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
        oldItem.value == newItem.value

}
