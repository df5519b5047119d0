/*
 * Sets per-item offsets for a RecyclerView from two spacing values. Grid layouts split the
 * horizontal spacing evenly so each item gives up the same width, and they leave the last row with
 * no bottom spacing. Linear layouts put spacing after each item and drop it for the last one,
 * except in vertical lists with includeEdges. The orientation for the linear case is read once
 * into cachedOrientation and reused after that.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
        val verticalSpacing: Int,
        val horizontalSpacing: Int,
        val includeEdges: Boolean
) : RecyclerView.ItemDecoration() {

    var cachedOrientation: Int? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager
        if (cachedOrientation == null) {
            when (layoutManager) {
                is LinearLayoutManager -> cachedOrientation = layoutManager.orientation
                is GridLayoutManager -> cachedOrientation = layoutManager.orientation
            }
        }

        // GridLayoutManager subclasses LinearLayoutManager, so it must be tested first or grids
        // would take the linear path.
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val itemPosition = parent.getChildAdapterPosition(view)
            val itemCount: Int = parent.adapter?.itemCount ?: 0

            var rowIndex = if (layoutManager.orientation == RecyclerView.HORIZONTAL) itemPosition % spanCount else itemPosition / spanCount
            var columnIndex = if (layoutManager.orientation == RecyclerView.HORIZONTAL) itemPosition / spanCount else itemPosition % spanCount
            // Ceiling division: 7 items over 3 spans gives 3 rows.
            val rowCount = (itemCount + spanCount - 1) / spanCount
            val columnCount = if (layoutManager.orientation == RecyclerView.HORIZONTAL) rowCount.coerceAtLeast(1) else spanCount

            // With horizontalSpacing 30 and 3 columns, columns 0, 1 and 2 get left/right offsets
            // of 0/20, 10/10 and 20/0, so each item gives up 20.
            outRect.left = horizontalSpacing * columnIndex / columnCount
            outRect.right = horizontalSpacing - (horizontalSpacing * (columnIndex + 1) / columnCount)
            outRect.top = 0
            outRect.bottom = if (rowIndex == rowCount - 1) 0 else verticalSpacing
        } else if (layoutManager is LinearLayoutManager) {
            if (cachedOrientation == RecyclerView.HORIZONTAL) {
                outRect.set(0, 0, if (parent.getChildAdapterPosition(view) == (parent.adapter?.let { it.itemCount - 1 } ?: 0)) 0 else horizontalSpacing, 0)
            } else {
                var bottom = verticalSpacing
                if (!includeEdges && parent.getChildAdapterPosition(view) == (parent.adapter?.let { it.itemCount - 1 } ?: 0)) {
                    bottom = 0
                }
                outRect.set(0, 0, 0, bottom)
            }
        }
    }

}
