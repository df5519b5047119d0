/*
 * Fades a view's alpha to 1 or 0 with an accelerating curve, over 222 ms by default, running
 * optional callbacks at the start and end.
 */
package com.calnovo.core.presentation.extension

import android.view.View
import android.view.animation.AccelerateInterpolator

internal fun View.fadeIn(
    duration: Long = 222L,
    startAction: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null
) {
    // Cancelling first stops any running fade on this view, so its end action does not run, and
    // the new fade starts from the current alpha.
    this.animate().cancel()
    this.animate()
        .alpha(1f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withStartAction(startAction?.let {
            Runnable { it.invoke() }
        })
        .withEndAction(endAction?.let {
            Runnable { it.invoke() }
        })
        .start()
}

internal fun View.fadeOut(
    duration: Long = 222L,
    startAction: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null
) {
    this.animate().cancel()
    this.animate()
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withStartAction(startAction?.let {
            Runnable { it.invoke() }
        })
        .withEndAction(endAction?.let {
            Runnable { it.invoke() }
        })
        .start()
}
