/*
 * One-shot layout listener that, after the first layout change following registration, removes
 * itself, sets one bar per item other than the header and fades the progress view in. If the list
 * was already scrolled by then, it recomputes progress through the fragment's shared currentItems.
 */
package app.perspective5

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dk.fensanix.core_ui.view.PageProgressView
import dk.fensanix.feature_perspective.databinding.FragmentPerspectiveDetailsBinding

class PerspectiveProgressLayoutListener(
    private val binding: FragmentPerspectiveDetailsBinding,
    private val items: List<PerspectiveContentIndexed>,
    private val fragment: PerspectiveDetailsFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the bar count is set and the fade started only once, however many
        // layouts follow.
        v.removeOnLayoutChangeListener(this)
        binding.run {
            PageProgressView.setBarCount(progressView, items.size - 1)
            progressView.animate().alpha(1f).start()
            if (fragment.scrollOffset > 0) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                fragment.apply {
                    updateScrollProgress(layoutManager, currentItems)
                }
            }
        }
    }
}
