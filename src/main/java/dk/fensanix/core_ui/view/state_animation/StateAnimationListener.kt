/*
 * Handles only the end of an animation: it reports the current state and frame to the view's
 * callback, then lets the view move to its queued or next state.
 */
package dk.fensanix.core_ui.view.state_animation

import android.animation.Animator

class StateAnimationListener(private val view: StateAnimationView) : Animator.AnimatorListener {
	override fun onAnimationRepeat(animation: Animator) {}

	override fun onAnimationEnd(animation: Animator) {
		view.run {
			currentState?.let {
				onStateFinishedAnimating(it, frame)
			}
			StateAnimationView.advanceToPendingState(view)
		}
	}

	override fun onAnimationCancel(animation: Animator) {}
	override fun onAnimationStart(animation: Animator) {}

}
