/*
 * Reacts to the end of a transition on the search screen by syncing the state holder's height to
 * the divider and tinting the loading state's background.
 */
package search.ui2

import androidx.transition.Transition
import app.ui2.appContext
import dk.fensanix.core_ui.base.BaseStateView
import search.R

class SearchTransitionListener(val fragment: SearchFragment) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        // Runs after the transition ends, when the divider already has its laid-out height.
        fragment.stateHolder.height = fragment.binding.divider.height
        // Each step is null-safe, so a missing view or state layout skips the background change
        // silently.
        fragment.stateHolder.fragment.view
            ?.findViewById<BaseStateView>(coreui.R.id.baseStatesLayout)?.loadingState
            ?.root
            ?.setBackgroundColor(appContext.getColor(R.color.background))
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onTransitionResume(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionStart(transition: Transition) {}

}
