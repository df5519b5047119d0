package app.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This gives endless scrolling by jumping from the last position to 1, and from 0 to itemCount -
 * 2. For example, with itemCount 5, moving right on item 4 jumps to 1.
 */
class LoopScrollListener(private val layoutManager: LinearLayoutManager,
                         private val itemCount: Int) : RecyclerView.OnScrollListener()
{
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Scrolling right and we are at the end of hte list
        if (firstVisibleItem == itemCount - 1 && dx > 0) recyclerView.scrollToPosition(1)
        // Scrolling left and we are at the beginning of the list
        else if (lastVisibleItem == 0 && dx < 0) recyclerView.scrollToPosition(itemCount - 2)
    }
}
