/*
 * Responds to app bar scrolling on the series screen by moving the top of the header's expandable
 * background between the parent's top and bottom with a short animation, then reporting scroll
 * progress as a percentage. It reads and updates lastOffset and toolbarTransition on
 * SeriesFragment, and reads collapsedToolbarHeight, which InsetsListener sets.
 */
package app.ui4

import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import app.resources12.DimenIds
import app.resources12.ResourceIds
import app.series.databinding.SeriesBinding
import app.ui2.ResourceUtils
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(
    private val screen: SeriesFragment,
    private val binding: SeriesBinding,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Callbacks that repeat the last absolute offset are skipped, so the layout work runs only
        // when the scroll position changes.
        if (screen.lastOffset != abs(verticalOffset)) {
            val absOffset = abs(verticalOffset)
            // True only when the toolbar's full height minus the scrolled distance equals the
            // collapsed height exactly, to the pixel.
            val isToolbarAtCorrectPosition =
                screen.collapsedToolbarHeight == (screen.binding.collapsingToolbar.height - absOffset)
            val notEnoughSpace = screen.binding.expandableContent.height <= ResourceUtils.dpToPx(3)
            val set = ConstraintSet()
            set.clone(screen.binding.headerLayout)

            // Collapse when both tests hold and expand when both fail; mixed cases change nothing.
            // The toolbarTransition check keeps a transition from restarting on every later
            // offset.
            if ((isToolbarAtCorrectPosition && notEnoughSpace)
                && screen.toolbarTransition != SeriesFragment.ToolbarTransition.TO_COLLAPSED
            ) {
                set.connect(
                    ResourceIds.expandableBackground,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                screen.toolbarTransition = SeriesFragment.ToolbarTransition.TO_COLLAPSED
                val transition: Transition = ChangeBounds()
                transition.setInterpolator(AccelerateInterpolator())
                transition.setDuration(100L)
                transition.addListener(CollapseTransitionListener(screen))
                // Starting the delayed transition before applyTo makes the constraint change
                // animate instead of jumping.
                TransitionManager.beginDelayedTransition(screen.binding.headerLayout, transition)
                set.applyTo(screen.binding.headerLayout)
            } else if ((!isToolbarAtCorrectPosition && !notEnoughSpace)
                && screen.toolbarTransition != SeriesFragment.ToolbarTransition.TO_EXPANDED
            ) {
                set.connect(
                    ResourceIds.expandableBackground,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                screen.toolbarTransition = SeriesFragment.ToolbarTransition.TO_EXPANDED
                val transition: Transition = ChangeBounds()
                transition.setInterpolator(AccelerateInterpolator())
                transition.setDuration(100L)
                transition.addListener(ExpandTransitionListener(screen))
                TransitionManager.beginDelayedTransition(screen.binding.headerLayout, transition)
                set.applyTo(screen.binding.headerLayout)
            }
            screen.lastOffset = abs(verticalOffset)

            // updates the progress
            val listSize =
                binding.appBarLayout.height - ResourceUtils.getDimension(DimenIds.series_collapsing_toolbar_min_height)
            // E.g. a 600px app bar with a 200px minimum height gives listSize 400, so offset -100
            // yields abs(-100 / 4.0) = 25 and offset -400 yields 100.
            val val50Percent = abs(verticalOffset / ((listSize - 0) / 100.0f))
            screen.viewModel().progress = val50Percent
            screen.applyCollapseProgress(val50Percent)
        }
    }
}
