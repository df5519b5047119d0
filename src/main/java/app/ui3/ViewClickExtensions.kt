/*
 * Helpers that attach throttled click listeners to views: the fast variants use the 200 ms
 * wrapper, the other the 1000 ms wrapper.
 */
package app.ui3

import android.view.View

fun View.setFastClickListener(
    clickListener: View.OnClickListener
) {
    val delegate = FastClickListener(clickListener)
    setOnClickListener(delegate)
}

/**
 * Uses the 1000 ms throttle.
 */
fun setThrottledClickListener(clickListener: View.OnClickListener, view: View) {
    view.setOnClickListener(SlowClickListener(clickListener))
}

/**
 * Uses the 200 ms throttle, as View.setFastClickListener.
 */
fun setFastClickListener(clickListener: View.OnClickListener, view: View) {
    view.setFastClickListener(clickListener)
}
