/*
 * Lets DiffUtil match rows by section title and redraw a matched row only when its wrapped values
 * differ by equals.
 */
package app.collection.filter

import androidx.recyclerview.widget.DiffUtil
import app.collection.tiles.CollectionSection
import app.decor.BindingItem

class CollectionItemDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {

  /**
   * Every value must be a CollectionSection, or the cast throws.
   */
  override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
      (oldItem.value as CollectionSection).title ==
          (newItem.value as CollectionSection).title

  override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
      oldItem.value == newItem.value
}
