/*
 * Feeds each animation frame to a view, either as progress on a progress bar or as a background
 * colour, chosen by the dispatcher value.
 */
package app.ui3

import android.animation.ValueAnimator
import android.view.View
import dk.fensanix.core_ui.view.PageProgressBarView

class AnimatorUpdateHandler(
    private val dispatcher: Int,
    private val target: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 0 animates the progress of a PageProgressBarView, any other value the background colour
        when (dispatcher) {
            0 -> with(target as PageProgressBarView) {
                // An animated value of 50f gives progress 0.5.
                progress = animation.animatedValue as Float / 100
                invalidate()
            }
            else -> {
                // A null frame value leaves the colour unchanged.
                val animated = animation.animatedValue ?: return
                target.setBackgroundColor(animated as Int)
            }
        }
    }
}
