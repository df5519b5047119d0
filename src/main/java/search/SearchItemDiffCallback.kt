/*
 * Lets the list differ treat two pages as the same page when their filter titles match, and as
 * unchanged only when the whole filters compare equal.
 */
package search

import androidx.recyclerview.widget.DiffUtil

class SearchItemDiffCallback : DiffUtil.ItemCallback<SearchPageItem>() {

    override fun areContentsTheSame(oldItem: SearchPageItem, newItem: SearchPageItem): Boolean {
        return oldItem.filteredSearch == newItem.filteredSearch
    }

    override fun areItemsTheSame(oldItem: SearchPageItem, newItem: SearchPageItem): Boolean {
        return oldItem.filteredSearch.title == newItem.filteredSearch.title
    }
}
