package app.gallery

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the list to one item at a time and calls [onSnap] with the position it settles on. A list
 * bound again drops its earlier snap helper and scroll listeners first.
 */
fun RecyclerView.setSnapListener(onSnap: (Int) -> Unit) {
    val snapHelper = PagerSnapHelper()
    onFlingListener = null
    snapHelper.attachToRecyclerView(this)
    clearOnScrollListeners()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            if (position != RecyclerView.NO_POSITION) onSnap(position)
        }
    })
}
