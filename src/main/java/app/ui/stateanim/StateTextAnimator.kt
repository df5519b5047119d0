/*
 * Keeps a text label and a StateAnimationView in step with a state machine's state. applyState
 * picks a trigger and a label from the handler for the given state kind, cross-fades or sets the
 * text, and then drives the view. The running fade and whether a state has been applied yet are
 * kept between calls.
 */
package app.ui.stateanim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import app.ui2.SetTextOnAnimationEnd
import app.ui2.TextMeasurer
import dk.fensanix.core_ui.view.state_animation.StateAnimationView
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.BaseAnimationState
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.Trigger.RestartTrigger
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.Trigger.TriggerType

/**
 * Animates text that is displayed next to an animation. When changing state, the current
 * label will fade and a new one be faded in.
 */
class StateTextAnimator(
    val view: StateAnimationView,
    val textView: TextView
) {

    /**
     * Holds the fade started by the last animated call. It is cancelled before any new state is
     * applied, so two fades never run on the text at once.
     */
    var currentAnimator: AnimatorSet? = null
    /**
     * Cleared only on the direct-set path, so the first call always sets the text without a fade,
     * even when immediately is false.
     */
    var isFirstState: Boolean = true

    fun <State: BaseAnimationState, Trigger: TriggerType>applyState(
        stateHandler: StateMachine<State, Trigger>,
        currentState: StateMachine.StateKind,
        immediately: Boolean
    ) {

        val triggerState: Trigger
        val label: String

        // Idle shows the description with the reset trigger, error shows the start label with the
        // idle trigger, and an indexed state uses the handler's step trigger with its plain label.
        when(currentState) {
            StateMachine.StateKind.IdleState.INSTANCE -> {
                triggerState = stateHandler.getResetTrigger()
                label = stateHandler.getDescription()
            }
            StateMachine.StateKind.ErrorState.INSTANCE -> {
                triggerState = stateHandler.getIdleTrigger()
                label = stateHandler.getStartState()
            }
            is StateMachine.StateKind.IndexedState -> {
                // Handlers without indexed steps return null here, and the call ends before any
                // fade is cancelled.
                triggerState = stateHandler.stateForIndex(currentState.index) ?: return
                label = stateHandler.getLabel()
            }
            // StateKind is not sealed; a kind of its own leaves the text and the view untouched.
            else -> return
        }

        currentAnimator?.cancel()
        currentAnimator = null

        if(!immediately && !isFirstState) {
            TextMeasurer.run {
            }

            val animator = AnimatorSet()
            val fadeOut = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f)
            val fadeIn = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f)

            fadeOut.setInterpolator(AccelerateInterpolator())
            fadeIn.setInterpolator(DecelerateInterpolator())

            fadeOut.addListener(
                SetTextOnAnimationEnd(
                    watchingText = textView,
                    label
                )
            )

            animator.playSequentially(fadeOut, fadeIn)
            // The duration applies to each child, so the swap takes 400 ms: 200 fading out, then
            // 200 fading in.
            animator.setDuration(200)
            animator.start()

            currentAnimator = animator
        } else {
            textView.setText(label)
            textView.setAlpha(1f)
            isFirstState = false
        }

        // A view still at its idle start gets the mapped state as its start, plus a restart;
        // otherwise the trigger is passed on directly.
        if(view.startState == StateAnimationView.IdleState.IDLE) {
            view.startState = stateHandler.mapState(triggerState)
            view.trigger = RestartTrigger.RESTART
        } else {
            view.trigger = triggerState
        }
    }

}
