package animation

import dk.fensanix.core_ui.view.state_animation.StateAnimationView
import app.tasks2.h0_2
import app.tasks2.i_2

class StateActionRunner(private val action: StateAnimationView.AnimationSpec, private val view: StateAnimationView) : h0_2 {
    /**
     * Delegates wholly to StateAnimationView.applyMarkerProgress with this spec and view.
     */
    override fun a(composition: i_2) {
        StateAnimationView.applyMarkerProgress(action, view, composition)
    }
}
