/*
 * Waits until the Lottie composition loads, then passes the spec, the view and the loaded
 * composition to StateAnimationView.applyMarkerProgress.
 */
package animation

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import dk.fensanix.core_ui.view.state_animation.StateAnimationView

class StateActionRunner(private val action: StateAnimationView.AnimationSpec, private val view: StateAnimationView) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        StateAnimationView.applyMarkerProgress(action, view, composition)
    }
}
