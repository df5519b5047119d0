package app.ui2

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator

/** A tablet: the smallest screen side is at least 600 dp. */
val Context.isTablet: Boolean get() = resources.configuration.smallestScreenWidthDp >= 600

/** A large screen: the screen layout size is at least "large". */
fun Context.isLargeScreen(): Boolean =
    resources.configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)

/** The current bounds of the fragment's activity window. */
fun Fragment.currentWindowMetrics(): WindowMetrics =
    WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity())

/** A dimension in whole pixels, as getDimensionPixelSize. */
fun dimenPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)
