/*
 * Position lookups for linear or grid RecyclerViews, and a helper that keeps a single item
 * decoration.
 */
package app.ui2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Any other layout manager, or none at all, throws IllegalStateException through error.
 */
fun RecyclerView.findFirstCompletelyVisibleItem() = with(layoutManager) {
    when (this) {
        is LinearLayoutManager -> findFirstCompletelyVisibleItemPosition()
        is GridLayoutManager -> findFirstCompletelyVisibleItemPosition()
        else -> error("Layout manager ${this?.javaClass?.simpleName} is not supported.")
    }
}

fun RecyclerView.findFirstVisibleItem() = with(layoutManager) {
    when (this) {
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        is GridLayoutManager -> findFirstVisibleItemPosition()
        else -> error("Layout manager ${this?.javaClass?.simpleName} is not supported.")
    }
}

fun RecyclerView.replaceItemDecoration(
    itemDecoration: RecyclerView.ItemDecoration,
    replace: Boolean,
) {
    // With replace, every decoration is removed and this one is added. Without it, the decoration
    // is added only when the list has none, so repeated calls do not stack duplicates.
    when {
        replace -> {
            // Remove from the end so the remaining indices stay valid
            for (index in itemDecorationCount - 1 downTo 0) {
                removeItemDecoration(getItemDecorationAt(index))
            }
            addItemDecoration(itemDecoration)
        }
        itemDecorationCount == 0 -> addItemDecoration(itemDecoration)
    }
}
