/*
 * Fades ViewPager2 pages by their offset: position 0 is opaque, ±0.5 is half transparent and ±1 is
 * invisible.
 */
package app.gallery

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FadePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // Pages farther out keep whatever alpha they last had.
        if (abs(position) <= 1) {
            view.alpha = 1 - abs(position)
        }
    }
}
