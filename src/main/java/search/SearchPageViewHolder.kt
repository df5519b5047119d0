package search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one results page of the search screen's pager; SearchPageItem binds its view. */
class SearchPageViewHolder(view: View) : RecyclerView.ViewHolder(view)
