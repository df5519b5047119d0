/*
 * Runs optional onStart and onEnd lambdas as an Animator.AnimatorListener, and repeat and cancel
 * do nothing. Android follows a cancel with onAnimationEnd, so onEnd also runs after a cancel.
 */
package app.ui2

import android.animation.Animator

class AnimatorCallbacks(
    val onEnd: (() -> Unit)?,
    val onStart: (() -> Unit)?
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke()
    }
}
