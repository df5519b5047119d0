package app.decor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapter of [BindingItem] rows over models of type [T]: each item's [BindingItem.layoutId]
 * is its view type and the layout inflated for it; binding a row calls [BindingItem.bind], and a
 * recycled row's item gets [BindingItem.onRecycled]. Without a diff callback, items are the same
 * when their values are equal.
 *
 * The Int that callers pass after the diff callback (always 0) selects nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
open class ContentListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<out BindingItem<*, *>>,
    flags: Int
) : ListAdapter<BindingItem<T, *>, ContentListAdapter.ItemViewHolder>(
    diffCallback as DiffUtil.ItemCallback<BindingItem<T, *>>
) {

    constructor(flags: Int) : this(ValueDiffCallback, flags)

    public override fun getItem(position: Int): BindingItem<T, *> = super.getItem(position)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.item = item
        item.bind(holder.itemView)
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        holder.item?.onRecycled()
        holder.item = null
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: BindingItem<*, *>? = null
    }

    object ValueDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {
        override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
            oldItem.value == newItem.value

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>): Boolean =
            oldItem.value == newItem.value
    }
}
