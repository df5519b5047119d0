/*
 * Turns the app bar's vertical scroll offset into a collapse percentage for the host fragment.
 * Each callback stores the absolute offset in the host's scrollOffset and skips the work when it
 * is unchanged. Otherwise the percentage is written to the view model and passed to
 * onProgressChanged.
 */
package app.details.ui

import detailsbinding.DetailsBinding
import com.google.android.material.appbar.AppBarLayout
import app.resources21.DimenIds
import app.ui2.ResourceUtils
import kotlin.math.abs

internal class AppBarOffsetListener(
    private val host: BaseDetailsFragment<*, *>,
    private val binding: DetailsBinding
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) = with(host) {
        val absOffset = abs(verticalOffset)
        if (scrollOffset != absOffset) {
            scrollOffset = absOffset

            val appBarHeight = this@AppBarOffsetListener.binding.appBar.height.toFloat()
            val toolbarHeight: Float =
                ResourceUtils.dimension(DimenIds.details_collapsing_toolbar_min_height).toFloat()
            // The scrollable range is the app bar height minus the collapsed toolbar height. For
            // example, a 400 px app bar and a 100 px toolbar give a range of 300, so an offset of
            // -150 gives 50 percent.
            val botToReach = appBarHeight - toolbarHeight

            // Collapse progress as a percentage of the scrollable range
            val collapseProgress = abs(verticalOffset / (botToReach / 100))
            (viewModel as DownloadViewModel).progress = collapseProgress
            onProgressChanged(collapseProgress)
        }
    }
}
