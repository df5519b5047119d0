/*
 * Applies each animation frame's value to a time bar or to artwork: kind 0 selects the time bar,
 * and any other kind selects the ArtworkController.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.google.android.exoplayer2.ui.DefaultTimeBar
import detail.ArtworkController
import dk.fensanix.core_ui.view.media_view.MediaView

// Forwards animation updates to one of two targets, chosen by [kind]
class ValueAnimatorListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind) {
            0 -> {
                val targ = target as DefaultTimeBar
                targ.U = animator.animatedValue as Float
                targ.invalidate(targ.a)
                return
            }
            else -> {
                val targ = target as ArtworkController
                val artwork: MediaView = targ.binding.artwork
                // The value must be a Float; it is truncated to Int, so 12.7f becomes 12 before
                // updateArtwork.
                val animatedValue = animator.animatedValue
                ArtworkController.updateArtwork((animatedValue as Float).toInt(), artwork)
                return
            }
        }
    }
}
