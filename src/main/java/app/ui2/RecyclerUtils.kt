/*
 * Gives Java callers static entry points to the RecyclerView extension helpers. Each method here
 * only forwards its arguments, so all the decoration names behave the same.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView

/** The RecyclerView helpers of RecyclerViewUtils.kt for callers that name them on an object. */
object RecyclerUtils {

    /** As RecyclerView.replaceItemDecoration: replaces all decorations, or adds to an undecorated list. */
    @JvmStatic
    fun setItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration, replace: Boolean) =
        recyclerView.replaceItemDecoration(itemDecoration, replace)

    /**
     * Identical to setItemDecoration: only the name differs, and the arguments pass straight
     * through.
     */
    @JvmStatic
    fun addDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration, replace: Boolean) =
        recyclerView.replaceItemDecoration(itemDecoration, replace)

    @JvmStatic
    fun applyItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration, replace: Boolean) =
        recyclerView.replaceItemDecoration(itemDecoration, replace)

    @JvmStatic
    fun addItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration, replace: Boolean) =
        recyclerView.replaceItemDecoration(itemDecoration, replace)

    @JvmStatic
    fun setup(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration, replace: Boolean) =
        recyclerView.replaceItemDecoration(itemDecoration, replace)

    /**
     * Delegates to the findFirstVisibleItem extension, so its result, including its answer for an
     * empty list, is that helper's.
     */
    @JvmStatic
    fun firstVisiblePosition(recyclerView: RecyclerView) = recyclerView.findFirstVisibleItem()
}
