/*
 * Forwards clicks to the delegate under the shared 1000 ms throttle.
 */
package app.ui3

import android.view.View

class SlowClickListener(
    private val delegate: View.OnClickListener
) : ThrottledClickListener(1000L) {

    override fun onThrottledClick(view: View) {
        delegate.onClick(view)
    }
}
