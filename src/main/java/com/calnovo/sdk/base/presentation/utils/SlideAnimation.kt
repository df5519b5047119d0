/*
 * Slides views in or out at their top or bottom edge by animating the matching margin between
 * minus the view's height and zero. Each public extension passes an edge and a direction to
 * animate. animate builds a ValueAnimator whose updates write the margin and request layout, and a
 * listener toggles visibility. hideTop matches slideHideTop but runs in 10 ms instead of 300 ms.
 */
package com.calnovo.sdk.base.presentation.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

@Suppress("magicNumber", "nestedBlockDepth")
object SlideAnimation {
    fun View.slideHideBottom() = animate(this, ViewAlignment.Bottom, ViewVisibility.Hide)
    fun View.slideShowBottom() = animate(this, ViewAlignment.Bottom, ViewVisibility.Show)
    fun View.slideHideTop() = animate(this, ViewAlignment.Top, ViewVisibility.Hide)
    fun View.slideShowTop() = animate(this, ViewAlignment.Top, ViewVisibility.Show)
    fun View.hideTop() = animate(this, ViewAlignment.Top, ViewVisibility.Hide, 10)

    private fun animate(
        view: View,
        alignment: ViewAlignment,
        visibility: ViewVisibility,
        duration: Long = 300
    ) {
        // Example: a 200px view being shown animates its margin from -200 to 0, and being hidden
        // from 0 to -200. The height is read once, when the animation is built.
        val positionFrom = if (visibility == ViewVisibility.Show) -view.height else 0
        val positionTo = if (visibility == ViewVisibility.Show) 0 else -view.height
        val animator = ValueAnimator.ofInt(positionFrom, positionTo).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    when (alignment) {
                        ViewAlignment.Top -> layoutParams.topMargin = animation.animatedValue as Int
                        ViewAlignment.Bottom -> layoutParams.bottomMargin = animation.animatedValue as Int
                    }
                }
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The view is made visible at the start so the slide-in can be seen, and a
                    // hiding view stays visible until the animation ends.
                    if (visibility == ViewVisibility.Show) {
                        view.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (visibility == ViewVisibility.Hide) {
                        view.visibility = View.GONE
                    }
                }
            })
            this.duration = duration
        }
        animator.start()
    }

    /**
     * The when over alignment handles both of its object cases, Top and Bottom.
     */
    sealed class ViewVisibility {
        object Show : ViewVisibility()
        object Hide : ViewVisibility()
    }

    sealed class ViewAlignment {
        object Top : ViewAlignment()
        object Bottom : ViewAlignment()
    }
}
