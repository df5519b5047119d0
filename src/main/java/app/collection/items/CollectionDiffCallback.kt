/*
 * Diffs collection rows: two rows are the same row when their CollectionItem ids match, and
 * unchanged when their values are equal.
 */
package app.collection.items

import androidx.recyclerview.widget.DiffUtil
import app.decor.BindingItem
import collection.model.CollectionItem

class CollectionDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {
    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
        oldItem.value == newItem.value

    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
        (oldItem.value as CollectionItem).id ==
                (newItem.value as CollectionItem).id

}
