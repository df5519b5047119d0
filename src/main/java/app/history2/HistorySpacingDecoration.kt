/*
 * Gives each history row a bottom gap based on its place in items: 10dp under a header, 30dp
 * before the next header, and 20dp otherwise. For [HeaderA, x, y, HeaderB, z] the gaps are 10, 20,
 * 30, 10, 20.
 */
package app.history2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.dp

class HistorySpacingDecoration :
    RecyclerView.ItemDecoration() {

    var items: List<Any> = emptyList()


    override fun getItemOffsets(
        outRect: Rect,
        v: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(v)
        val item = items.getOrNull(position)
        val nextItem = items.getOrNull(position + 1)
        outRect.bottom = when {
            item is HistoryHeaderItem -> dp(10)
            nextItem is HistoryHeaderItem -> dp(30)
            else -> dp(20)
        }
    }
}
