package app.article3

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import dk.fensanix.core_ui.view.AllerToolbar

class ToolbarStyler(
    val toolbar: AllerToolbar,
    fromColor: Int,
    toColor: Int
) {
    val lightTint = offsetFraction(toColor.toFloat(), 0.8f, fromColor.toFloat(), fromColor.toFloat())
    val mediumTint = offsetFraction(toColor.toFloat(), 0.6f, fromColor.toFloat(), fromColor.toFloat())
    /**
     * baseTint is the 0.6 variant; the bright and dim variants scale it by 1.1 and 0.97.
     */
    val baseTint = mediumTint
    val darkTint = offsetFraction(toColor.toFloat(), 0.4f, fromColor.toFloat(), fromColor.toFloat())
    val baseTintBright = baseTint * 1.1f
    val darkTintBright = darkTint * 1.1f
    val baseTintDim = baseTint * 0.97f
    /**
     * The toolbar's context must be an Activity, otherwise both casts throw ClassCastException.
     */
    val insetsController =
        WindowInsetsControllerCompat(
            (toolbar.context as Activity).window,
            (toolbar.context as Activity).findViewById(android.R.id.content)
        )

    /**
     * The share of [range] left once [share] of [size] is taken off it, measured against [total]:
     * (range - size * share) / total. For example size 200, share 0.8 and range and total 1000
     * give 0.84.
     */
    private fun offsetFraction(size: Float, share: Float, range: Float, total: Float) =
        (range - size * share) / total
}
