/*
 * Drops clicks too soon after the last accepted one; that time lives in ClickClock, shared by
 * every subclass.
 */
package app.ui3

import android.view.View
import click.ClickClock

abstract class ThrottledClickListener(private val minIntervalMillis: Long) : View.OnClickListener {
    abstract fun onThrottledClick(view: View)

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastClick = currentTime - ClickClock.lastClickTime
        // Gaps of 0 ms or below pass; with 200 ms, a 150 ms gap is dropped.
        if (timeSinceLastClick in 1 until minIntervalMillis) {
            return  // Ignoriere den Klick, wenn der Mindestzeitabstand nicht erreicht wurde.
        }
        ClickClock.lastClickTime = System.currentTimeMillis()
        onThrottledClick(v)
    }
}
