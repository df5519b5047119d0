/*
 * Writes an animator's Float value to a zoom media view's translation, on the X axis when
 * horizontal is true and on the Y axis otherwise.
 */
package app.gallery

import android.animation.ValueAnimator
import dk.fensanix.core_ui.view.media_view.ZoomMediaView

class TranslationAnimationListener(private val view: ZoomMediaView, private val horizontal: Boolean) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (horizontal) {
            view.translationX = animation.animatedValue as Float
        } else {
            view.translationY = animation.animatedValue as Float
        }
    }
}
