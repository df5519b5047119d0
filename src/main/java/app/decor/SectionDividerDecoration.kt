package app.decor

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.dpToPx

/**
 * Draws [divider] between the rows of one section of a vertical list, inset by [paddingStart] and
 * [paddingEnd]. A section is a run of rows of the same view type: where the type changes (a header
 * or a group row starts), no divider is drawn and the new section starts [sectionSpacing] dp lower.
 * Rows at [skipPositions] get no divider below them; the last row gets one only with
 * [showDividerAfterLast], the first only above it with [showDividerBeforeFirst].
 */
class SectionDividerDecoration(
    private val divider: Drawable,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val skipPositions: Set<Int>?,
    private val showDividerAfterLast: Boolean,
    private val showDividerBeforeFirst: Boolean,
    private val sectionSpacing: Int
) : RecyclerView.ItemDecoration() {

    private fun startsSection(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        return position > 0 && adapter.getItemViewType(position) != adapter.getItemViewType(position - 1)
    }

    private fun hasDividerAfter(parent: RecyclerView, position: Int, itemCount: Int): Boolean = when {
        position == RecyclerView.NO_POSITION || skipPositions?.contains(position) == true -> false
        position == itemCount - 1 -> showDividerAfterLast
        else -> !startsSection(parent, position + 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val top = when {
            position == 0 && showDividerBeforeFirst -> divider.intrinsicHeight
            startsSection(parent, position) -> dpToPx(sectionSpacing)
            else -> 0
        }
        val bottom = if (hasDividerAfter(parent, position, state.itemCount)) divider.intrinsicHeight else 0
        outRect.set(0, top, 0, bottom)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + paddingStart
        val right = parent.width - parent.paddingRight - paddingEnd
        val height = divider.intrinsicHeight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (position == 0 && showDividerBeforeFirst) {
                val bottom = child.top - params.topMargin + child.translationY.toInt()
                divider.setBounds(left, bottom - height, right, bottom)
                divider.draw(canvas)
            }
            if (hasDividerAfter(parent, position, state.itemCount)) {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                divider.setBounds(left, top, right, top + height)
                divider.draw(canvas)
            }
        }
    }
}
