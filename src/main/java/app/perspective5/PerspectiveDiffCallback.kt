/*
 * Diffs binding items by the id of the PerspectiveContent each wraps and compares contents by
 * value equality; both casts throw for any other wrapped value.
 */
package app.perspective5

import androidx.recyclerview.widget.DiffUtil
import app.decor.BindingItem
import app.model2.PerspectiveContent

class PerspectiveDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {
    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
        (oldItem.value as PerspectiveContent).id == (newItem.value as PerspectiveContent).id

    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean = oldItem.value == newItem.value
}
