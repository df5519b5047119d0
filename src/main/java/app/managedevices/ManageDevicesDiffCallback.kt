/*
 * Decides for list diffing whether two rows are the same row and whether its shown data changed,
 * comparing row classes first and then values.
 */
package app.managedevices

import androidx.recyclerview.widget.DiffUtil
import app.decor.BindingItem
import app.devicelimit.items.DeviceItem

class ManageDevicesDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {
    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean {
        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            // Device rows match only on equal values; any other row class matches by class alone,
            // so it is treated as one row that may update.
            when (newItem) {
                is DeviceItem -> oldItem.value == newItem.value
                else -> true
            }
        }
    }

    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean {
        return newItem.value == oldItem.value
    }
}
