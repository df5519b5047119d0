/*
 * Treats onProgress as a finished swipe. It cancels the list's current touch gesture with a
 * synthetic ACTION_CANCEL event, then passes the adapter item at that position to the fragment's
 * click listener. The other callbacks do nothing.
 */
package app.collection.tiles

import android.os.SystemClock
import android.view.MotionEvent
import app.progress.ProgressListener

internal class SwipeActions(
    private val fragment: SubpageFragment<*>,
) : ProgressListener {

    override fun onProgress(position: Int) {
        val list = fragment.binding.recyclerView
        val motionEvent = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            0f,
            0f,
            0,
        )
        list.dispatchTouchEvent(motionEvent)
        // The event goes back to the pool only after it has been dispatched.
        motionEvent.recycle()

        val item = fragment.adapter.getItem(position)
        fragment.itemClickListener.invoke(item.value)
    }

    override fun onRangeChanged(start: Int, count: Int) = Unit

    override fun onComplete() = Unit
}
