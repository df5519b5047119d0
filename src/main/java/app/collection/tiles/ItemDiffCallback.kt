/*
 * Tells DiffUtil whether two rows are the same entry and whether their contents changed, by
 * looking at each row's wrapped value. Rows match only when their values share a runtime class.
 * CollectionItem and AllerModule values then match by id, while String, BannerItem and List values
 * count as one fixed slot.
 */
package app.collection.tiles

import androidx.recyclerview.widget.DiffUtil
import app.collection.items.BannerItem
import app.decor.BindingItem
import collection.model.CollectionItem
import dk.fensanix.shared_entities.domain.modules.AllerModule

class ItemDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {

    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean {
        // Strings never report a change. Banners compare only isEnabled, so other banner changes
        // do not rebind the row.
        return when (oldItem.value) {
            is String -> true
            // Banners are compared by their enabled state only
            is BannerItem -> (oldItem.value as? BannerItem)?.isEnabled == (newItem.value as? BannerItem)?.isEnabled
            else -> oldItem.value == newItem.value
        }
    }

    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean {
        // This class check must come first, because the unchecked casts below would throw if the
        // two values had different types.
        if (oldItem.value?.javaClass != newItem.value?.javaClass) return false

        return when (val value = oldItem.value) {
            is String -> true
            is BannerItem -> true
            is CollectionItem -> value.id == (newItem.value as CollectionItem).id
            is AllerModule -> value.id == (newItem.value as AllerModule).id
            is List<*> -> true
            else -> false
        }
    }
}
