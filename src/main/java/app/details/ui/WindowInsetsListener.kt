/*
 * Moves the details screen's top-bar views below the status bar the first time window insets
 * arrive. It reads the status bar's top inset and adds it to the collapsing toolbar's minimum
 * height and to the collapsed background's height. The same inset becomes the top margin of the
 * back and share buttons and the top padding of the transparent toolbar and the collapsed
 * background. A boolean held in a shared Ref marks this work as done, so later inset dispatches
 * leave the layout as it is.
 */
package app.details.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.resources21.DimenIds
import app.ui2.ResourceUtils
import kotlin.jvm.internal.Ref

internal class WindowInsetsListener(
    private val insetsHandled: Ref.BooleanRef,
    private val host: BaseDetailsFragment<*, *>
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The status bar offset is applied only once
        if (!insetsHandled.element) {
            val statusBarSize = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val collapsingToolbarMinHeight =
                ResourceUtils.dimension(DimenIds.details_collapsing_toolbar_min_height)
            // The dimension is truncated to an Int before adding. For example, a 24 px status bar
            // and a 56 px minimum toolbar height give 80 px.
            val newSize = statusBarSize + collapsingToolbarMinHeight.toInt()

            host.binding.collapsingToolbar.minimumHeight = newSize

            host.binding.backButton.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = statusBarSize
                }
            }

            host.binding.backButton.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = statusBarSize
                }
            }

            host.binding.shareButton.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = statusBarSize
                }
            }

            host.binding.collapsedToolbarBackground.updateLayoutParams {
                height = newSize
            }

            host.binding.transparentToolbar.updatePadding(top = statusBarSize)

            host.binding.collapsedToolbarBackground.setPadding(0, statusBarSize, 0, 0)

            insetsHandled.element = true
        }

        // The insets are returned unconsumed, so dispatch continues to other views.
        return insets
    }
}
