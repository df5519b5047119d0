/*
 * Reserves room for the divider in getItemOffsets and then paints the drawable into that room in
 * onDraw. Both methods ask hasDividerAfter, so the space left under a row and the divider drawn
 * there always match. Each divider is exactly divider.intrinsicHeight tall.
 */
package app.decor

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below each item of a vertical list, inset by [paddingStart] and [paddingEnd]
 * from the list's sides. The last item gets one only with [showDividerAfterLast]; the first item
 * also gets one above it with [showDividerBeforeFirst].
 */
class DividerDecoration(
    private val divider: Drawable,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val showDividerAfterLast: Boolean = false,
    private val showDividerBeforeFirst: Boolean = false,
    /** Adapter positions that get no divider below them. */
    private val skipPositions: Set<Int> = emptySet()
) : RecyclerView.ItemDecoration() {

    /**
     * A child with NO_POSITION, such as a row being removed, gets no divider. With itemCount 5,
     * position 4 is the last row and gets one only if showDividerAfterLast is set, and a position
     * listed in skipPositions gets none.
     */
    private fun hasDividerAfter(position: Int, itemCount: Int): Boolean =
        position != RecyclerView.NO_POSITION && position !in skipPositions &&
            (position < itemCount - 1 || showDividerAfterLast)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // The left and right offsets stay 0, so rows keep their width and only the vertical gaps
        // grow.
        outRect.set(
            0,
            if (position == 0 && showDividerBeforeFirst) divider.intrinsicHeight else 0,
            0,
            if (hasDividerAfter(position, itemCount)) divider.intrinsicHeight else 0
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + paddingStart
        // With a parent width of 400, paddingRight 16 and paddingEnd 24, the divider ends at x
        // 360.
        val right = parent.width - parent.paddingRight - paddingEnd
        val height = divider.intrinsicHeight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (position == 0 && showDividerBeforeFirst) {
                // Subtracting the top margin and adding translationY keeps the divider attached to
                // a row while it is moved or animated.
                val bottom = child.top - params.topMargin + child.translationY.toInt()
                divider.setBounds(left, bottom - height, right, bottom)
                divider.draw(canvas)
            }
            if (hasDividerAfter(position, state.itemCount)) {
                // This sits just below the row's bottom margin, in the gap that getItemOffsets
                // reserved.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                divider.setBounds(left, top, right, top + height)
                divider.draw(canvas)
            }
        }
    }
}
