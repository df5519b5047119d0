package dk.fensanix.core_ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger2

open class CustomScrollbarBehaviourLinearLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Heights keyed by adapter position, added or overwritten as items are laid out. Entries are
     * never removed here, so the map holds every position measured so far. A screen may seed it
     * with estimates before its items are laid out.
     */
    val itemHeights = mutableMapOf<Int, Int>()

    final override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstVisibleChild = getChildAt(0) ?: return 0
        val firstVisiblePosition = getPosition(firstVisibleChild)
        itemHeights[firstVisiblePosition] = firstVisibleChild.height

        // When the adapter's last item is fully visible, Int.MAX_VALUE is reported as the offset.
        return if (findLastCompletelyVisibleItemPosition() == state.itemCount - 1) {
            // Last measured item is fully visible: report the maximum offset
            Int.MAX_VALUE
        } else {
            // The offset is the summed heights above the first visible child, plus how far that
            // child is scrolled past the top. For example, heights 100 and 120 with child 2 at y =
            // -30 give 30 + 220 = 250. Unmeasured positions add 0.
            var firstChildTop = -firstVisibleChild.y.toInt()
            for (i in 0 until firstVisiblePosition)
                itemHeights[i]?.let {
                    firstChildTop += it
                }
            firstChildTop
        }
    }

    final override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        // Only measured items count, so the range grows as new items are laid out.
        return itemHeights.values.sum()
    }

    /**
     * Heights are recorded after super has placed the children. Any throw is logged and swallowed,
     * and then no heights are recorded for that pass.
     */
    final override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
            (0 until childCount).forEach {
                getChildAt(it)?.let { child ->
                    itemHeights[getPosition(child)] = child.height
                }
            }
        } catch (e: Throwable) {
            Logger2.error(e)
        }
    }
}
