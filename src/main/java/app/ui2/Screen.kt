/*
 * Measures an activity's usable window size in pixels at construction and derives a ContentArea
 * whose content width is capped by a maximum-width dimension.
 */
package app.ui2

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity
import app.resources18.DimensionIds
import app.ui3.ContentArea
import kotlin.math.min

class Screen(activity: FragmentActivity) {
    val widthPx: Int
    val heightPx: Int
    val sizes: ContentArea

    init {
        val displayMetrics = DisplayMetrics()
        // API 30 and up subtract the system-bar insets, visible or not, from the window bounds;
        // older versions read the default display's metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            heightPx = windowMetrics.bounds.height() - insets.top - insets.bottom
            widthPx = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            heightPx = displayMetrics.heightPixels
            widthPx = displayMetrics.widthPixels
        }
        // For example, a width of 1440 with an 840 px maximum gives a content width of 840.
        sizes = ContentArea(
            widthPx, heightPx,
            min(widthPx, getDimension(DimensionIds.content_area_max_width).toInt())
        )
    }
}
