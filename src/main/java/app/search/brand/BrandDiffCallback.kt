/*
 * Tells DiffUtil two rows are the same item when the brand ids match, and unchanged when the
 * values are equal. Any value that is not a Brand fails the cast.
 */
package app.search.brand

import androidx.recyclerview.widget.DiffUtil
import app.decor.BindingItem
import dk.fensanix.shared_entities.domain.Brand

class BrandDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {

    override fun areItemsTheSame(
        oldItem: BindingItem<*, *>,
        newItem: BindingItem<*, *>
    ): Boolean {
        val prev = oldItem.value as Brand
        val current = newItem.value as Brand
        return prev.id == current.id
    }

    override fun areContentsTheSame(
        oldItem: BindingItem<*, *>,
        newItem: BindingItem<*, *>
    ): Boolean {
        return oldItem.value == newItem.value
    }
}
