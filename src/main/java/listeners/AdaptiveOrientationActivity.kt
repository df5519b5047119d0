/*
 * Base activity that, on creation, measures the largest window the activity can get and chooses an
 * orientation from its size class. Windows that are compact in width or height are locked to
 * portrait, and larger ones follow the user's rotation setting. It then lets content draw edge to
 * edge. Subclasses supply their view binding through createBinding.
 */
package listeners

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import androidx.window.layout.WindowMetricsCalculator
import dk.fensanix.core_ui.base.BaseViewModel

abstract class AdaptiveOrientationActivity<T : BaseViewModel> : AppCompatActivity() {

    abstract fun createBinding(): ViewBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maximum metrics describe the largest window the activity could get, so a split-screen
        // window is classed by that area, not its current size.
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeMaximumWindowMetrics(this)
        val width = windowMetrics.bounds.width()
        val height = windowMetrics.bounds.height()
        val density = resources.displayMetrics.density

        // Bounds are in pixels, but size classes use dp. For example, 1080x2400 px at density
        // 2.625 gives about 411x914 dp, which is a compact width and so portrait.
        val windowSizeClass = WindowSizeClass.compute(width / density, height / density)

        // Only windows that are not compact in either dimension may rotate freely
        requestedOrientation = when (
            windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT &&
            windowSizeClass.windowHeightSizeClass != WindowHeightSizeClass.COMPACT
        ) {
            true -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // False lets content draw behind the system bars, so the layouts must apply the insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

}
