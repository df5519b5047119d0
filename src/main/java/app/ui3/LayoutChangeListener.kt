package app.ui3

import android.view.View
import dk.fensanix.core_ui.view.PageProgressView

/**
 * Waits for the first layout of a [PageProgressView] whose bar count was set before it had a
 * size; then, once, sizes its bars to the laid-out view and rebuilds them.
 */
class LayoutChangeListener(private val view: PageProgressView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        PageProgressView.computeBarWidth(view)
        PageProgressView.rebuildBars(view)
        view.invalidate()
    }
}
