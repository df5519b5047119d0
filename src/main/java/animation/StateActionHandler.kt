package animation

import d0.h_2
import dk.fensanix.core_ui.view.state_animation.StateAnimationView
import app.tasks2.h0_2
import app.tasks2.i_2

internal class StateActionHandler(private val action: StateAnimationView.AnimationSpec, private val view: StateAnimationView) :
    h0_2 {
    /**
     * Does nothing when the composition has no marker with the spec's name.
     */
    override fun a(composition: i_2) {
        // The spec must be a MarkerSpec, or the cast throws.
        val markerName = (action as StateAnimationView.AnimationSpec.MarkerSpec).marker
        val marker: h_2? = composition.d(markerName)
        marker?.let {
            val start = marker.b
            val end = marker.b
            view.animationDrawable.q(start.toInt(), end.toInt())
            view.invalidateAfterLayout()
        }
    }
}
