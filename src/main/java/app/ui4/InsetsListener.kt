/*
 * Applies the status-bar top inset once to the series header, deriving the collapsed toolbar
 * height and pushing the buttons and toolbar content below the status bar. The shared BooleanRef
 * turns later inset dispatches into no-ops, and the insets are returned unchanged, so they are not
 * consumed.
 */
package app.ui4

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.resources12.DimenIds
import app.ui2.ResourceUtils
import kotlin.jvm.internal.Ref

internal class InsetsListener(
    private val insetsHandled: Ref.BooleanRef,
    private val screen: SeriesFragment
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (!insetsHandled.element) {
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            screen.binding.apply {
                // E.g. a 24px status bar and a 56px minimum height give 80; AppBarOffsetListener
                // compares the toolbar's height against this value.
                screen.collapsedToolbarHeight =
                    top + ResourceUtils.getDimension(DimenIds.series_collapsing_toolbar_min_height).toInt()

                collapsingToolbar.minimumHeight = screen.collapsedToolbarHeight
                // Reassigning layoutParams, rather than only changing their fields, makes the view
                // request a new layout.
                backButton.layoutParams = (backButton.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        topMargin = top
                    }
                shareButton.layoutParams =
                    (shareButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = top
                    }

                collapsedToolbarBackground.layoutParams = collapsedToolbarBackground.layoutParams.apply {
                    height = screen.collapsedToolbarHeight
                }
                transparentToolbar.apply {
                    setPadding(paddingLeft, top, paddingRight, paddingBottom)
                }
                collapsedToolbarBackground.setPadding(0, top, 0, 0)
            }
            insetsHandled.element = true
        }
        return insets
    }
}
