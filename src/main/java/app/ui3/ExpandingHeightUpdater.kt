/*
 * Applies each animated Int value as the expanding view's layout height, reassigning the layout
 * params so the view lays out again.
 */
package app.ui3

import android.animation.ValueAnimator
import dk.fensanix.core_ui.view.ExpandingTextView

class ExpandingHeightUpdater(private val view: ExpandingTextView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newHeight = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = newHeight
        view.layoutParams = layoutParams
    }
}
