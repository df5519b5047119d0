/*
 * On each frame, casts the target to the type its kind implies and applies the animated value.
 * Kind 0 refreshes an e0_2, kind 1 shifts the mini player container, and any other kind fades
 * parts of the podcast player. A kind that doesn't match the target throws ClassCastException.
 */
package app.tasks2

import android.animation.ValueAnimator
import app.player.MiniPlayerSheetController
import app.player.PodcastPlayerFragment
import app.tasks2.a_2
import app.tasks2.e0_2

// Handles animation updates for several targets, picked by kind.
class DispatchingAnimatorListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as e0_2
                val mode = drawable.Z
                // A null Z counts as AUTOMATIC. Only ENABLED invalidates; otherwise E, if present,
                // gets b.d().
                if ((if (mode == null) a_2.AUTOMATIC else mode) == a_2.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val layer = drawable.E
                    if (layer != null) {
                        layer.s(drawable.b.d())
                    }
                }
            }
            1 -> {
                val controller = target as MiniPlayerSheetController
                val view = controller.binding.miniPlayerContainer
                // Needs an Int animator such as ValueAnimator.ofInt, since a Float value would
                // throw here.
                MiniPlayerSheetController.applyContainerOffset(animator.getAnimatedValue() as Int, view)
            }
            else -> {
                val fragment = target as PodcastPlayerFragment
                // One Float drives all three views, so 0.5 leaves each half transparent.
                val alpha = animator.getAnimatedValue() as Float
                fragment.getBinding2().headerView.setAlpha(alpha)
                fragment.getBinding2().controlsView.setAlpha(alpha)
                fragment.getBinding2().titleView.setAlpha(alpha)
            }
        }
    }
}
