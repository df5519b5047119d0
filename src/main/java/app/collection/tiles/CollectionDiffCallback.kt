/*
 * Tells the list differ that two binding items are the same entry when their tiles share an id,
 * and unchanged when their whole values are equal.
 */
package app.collection.tiles

import androidx.recyclerview.widget.DiffUtil
import collection.model.CollectionTile
import app.decor.BindingItem

class CollectionDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {
    /**
     * Every item compared must carry a CollectionTile value, because both values are cast before
     * the ids are compared.
     */
    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
        (oldItem.value as CollectionTile).id == (newItem.value as CollectionTile).id

    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
        oldItem.value == newItem.value

}
