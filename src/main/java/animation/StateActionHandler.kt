/*
 * Waits for a Lottie composition to load, then looks up the marker named by the view's marker
 * spec. It applies that marker's frames to the view and asks it to redraw after layout.
 */
package animation

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import dk.fensanix.core_ui.view.state_animation.StateAnimationView

internal class StateActionHandler(private val action: StateAnimationView.AnimationSpec, private val view: StateAnimationView) :
    LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        // Precondition: action must be a MarkerSpec, otherwise this cast throws when the
        // composition loads.
        val markerName = (action as StateAnimationView.AnimationSpec.MarkerSpec).marker
        val marker = composition.getMarker(markerName)
        // If the composition has no marker with that name, the view is left untouched.
        marker?.let {
            val start = marker.startFrame
            val end = marker.startFrame
            view.setMinAndMaxFrame(start.toInt(), end.toInt())
            view.invalidateAfterLayout()
        }
    }
}
