/*
 * Forwards clicks to the delegate under the shared 200 ms throttle.
 */
package app.ui3

import android.view.View

class FastClickListener(
    private val delegate: View.OnClickListener
) : ThrottledClickListener(200L) {

    override fun onThrottledClick(view: View) {
        delegate.onClick(view)
    }
}
