/*
 * Shows SearchPageItem pages in a RecyclerView: every page uses one layout, whose id doubles as
 * the view type and is inflated directly, and each page item binds itself onto its holder's view.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.resources18.LayoutIds
import io.reactivex.disposables.CompositeDisposable
import search.header.SearchResultCallback

class SearchPageAdapter(
    private val searchResultCallback: SearchResultCallback,
    private val disposables: CompositeDisposable?
) : ListAdapter<SearchPageItem, SearchPageViewHolder>(SearchItemDiffCallback()) {

    /**
     * The when has only an else branch, so every position returns the same page layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            else -> LayoutIds.item_search_page
        }
    }

    override fun onBindViewHolder(holder: SearchPageViewHolder, position: Int) {
        (getItem(position)).bind(holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPageViewHolder {
        // Here viewType is a layout id, so it goes straight to inflate; attachToRoot false leaves
        // attaching the view to the RecyclerView.
        val layoutInflater = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SearchPageViewHolder(layoutInflater)
    }
}
