/*
 * Tells DiffUtil how to compare search rows. Row identity comes from the private id extension
 * below, and a content change comes from equality of the whole wrapped ActionModel.
 */
package search.header

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import search.page.ActionModel

internal class SearchHeaderDiffCallback : DiffUtil.ItemCallback<BindingItem<ActionModel, ViewBinding>>() {

    /**
     * Rows of different ActionModel kinds match when their ids are equal. A group's ids are
     * compared as lists, so a reordered group counts as a different row.
     */
    override fun areItemsTheSame(oldItem: BindingItem<ActionModel, ViewBinding>, newItem: BindingItem<ActionModel, ViewBinding>): Boolean {
        return oldItem.value.id == newItem.value.id
    }

    /**
     * When this returns false, DiffUtil rebinds the row.
     */
    override fun areContentsTheSame(oldItem: BindingItem<ActionModel, ViewBinding>, newItem: BindingItem<ActionModel, ViewBinding>): Boolean {
        return oldItem.value == newItem.value
    }
}

/** What identifies a row: its result's id, a header's title, a group's series ids. */
private val ActionModel.id: Any
    get() = when (this) {
        is ActionModel.Article -> id
        is ActionModel.RaldeRix -> id
        is ActionModel.Episode -> id
        is ActionModel.Perspective -> id
        is ActionModel.Series -> id
        is ActionModel.SeriesGroup -> items.map { it.id }
        is ActionModel.Header -> title
    }
