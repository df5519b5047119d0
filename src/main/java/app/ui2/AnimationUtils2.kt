/*
 * Builds unstarted ObjectAnimators that fade a view's alpha or slide a MaterialButton vertically,
 * so callers must call start() themselves or hand the animator to ThrottledAnimation, which gates
 * repeated starts by wall-clock time. The slide passes its optional start and end callbacks
 * through AnimatorCallbacks.
 */
package app.ui2

import android.animation.ObjectAnimator
import android.view.View
import app.article3.ContinueButtonEnableAction
import app.article3.ContinueButtonFadeAction
import com.google.android.material.button.MaterialButton

object AnimationUtils2 {

    fun animateAlpha(view: View, from: Float, to: Float, applyNow: Boolean): ObjectAnimator {
        // With applyNow, the view jumps to the start alpha at once, before the animator's first
        // frame.
        if (applyNow) {
            view.alpha = from
        }
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
        animator.duration = 500
        return animator
    }

    fun fadeIn(view: View, applyNow: Boolean): ObjectAnimator {
        return animateAlpha(view, 0f, 1f, applyNow)
    }

    fun animateTranslationY(
        button: MaterialButton,
        fromY: Float, toY: Float,
        onLaunch: ContinueButtonEnableAction? = null,
        onFinish: ContinueButtonFadeAction? = null
    ): ObjectAnimator {
        // The property is targeted by name, so the animator sets it through the button's
        // setTranslationY setter.
        val moveAnimation = ObjectAnimator.ofFloat(button, "translationY", fromY, toY)
        moveAnimation.duration = 300
        // Argument order matters: onFinish becomes onEnd and runs when the move finishes, while
        // onLaunch becomes onStart.
        moveAnimation.addListener(
            AnimatorCallbacks(onFinish, onLaunch)
        )
        return moveAnimation
    }

    class ThrottledAnimation(val animator: ObjectAnimator) {

        /**
         * This starts at zero, so the first start() call always runs.
         */
        var lastStartTime: Long = 0

        fun start() {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastStartTime
            // Ignores starts within a second of the previous one
            if (1 > elapsedTime || elapsedTime >= 1000) {
                lastStartTime = System.currentTimeMillis()
                animator.start()
            }
        }
    }
}
