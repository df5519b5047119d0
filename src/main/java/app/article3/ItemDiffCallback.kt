/*
 * Lets a RecyclerView list differ decide whether an old and new bound item are the same entry and
 * whether its shown contents changed.
 */
package app.article3

import androidx.recyclerview.widget.DiffUtil
import app.decor.BindingItem
import app.article2.ContentItem2
import dk.fensanix.shared_entities.domain.modules.AllerModule

/** Handles diffing for articles. */
class ItemDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {

    /**
     * Same class and equal ids are needed, and only ContentItem2 or AllerModule values can match;
     * any other class, including two null values, never does.
     */
    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>) =
        oldItem.value?.javaClass == newItem.value?.javaClass &&
            when (val value = oldItem.value) {
                is ContentItem2 -> value.id == (newItem.value as ContentItem2).id
                is AllerModule -> value.id == (newItem.value as AllerModule).id
                else -> false
            }

    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>) = oldItem.value == newItem.value
}
