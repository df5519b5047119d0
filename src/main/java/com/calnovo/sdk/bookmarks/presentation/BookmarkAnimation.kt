/*
 * An image view that plays a one-shot bookmark cue: it resets its transform, shows itself, bounces
 * up to 1.2 times its size, then slides down and hides itself. The scale and slide animators are
 * built lazily once and reused on every play. Each play wraps them in a fresh AnimatorSet that is
 * kept in playSet so that stop can cancel it.
 */
package com.calnovo.sdk.bookmarks.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.calnovo.core.presentation.extension.setGone
import app.ui2.setVisible
import com.calnovo.core.presentation.view.CalnovoAnimation
import com.calnovo.sdk.R

class BookmarkAnimation(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatImageView(context, attributeSet), CalnovoAnimation {

    private val scaleXAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, "scaleX", 1.2f).apply {
            interpolator = BounceInterpolator()
            duration = 350
        }
    }
    private val scaleYAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, "scaleY", 1.2f).apply {
            interpolator = BounceInterpolator()
            duration = 350
        }
    }
    private var playSet: AnimatorSet? = null
    private val bounceAnim: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim)
        }
    }
    /**
     * The slide distance is the view's layout height plus the bottom bar height. It is computed
     * only on the first play, so later changes to the height are not picked up.
     */
    private val moveDownAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            this,
            "translationY",
            layoutParams.height.toFloat() + resources.getDimension(R.dimen.reader_bottom_bar_height)
        ).apply {
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setGone()
                }
            })
        }
    }

    override fun play() {
        // A previous play leaves the view moved down, scaled and gone, so all three values are
        // restored before it is shown again.
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        setVisible()
        playSet = AnimatorSet().apply {
            play(bounceAnim)
            // The slide waits for both the 750 ms delay and the 350 ms bounce, which both begin
            // when the set starts, so it begins about 750 ms after play.
            play(moveDownAnim)
                .after(750)
                .after(bounceAnim)
            start()
        }
    }

    override fun stop() {
        playSet?.cancel()
        clearAnimation()
    }
}
