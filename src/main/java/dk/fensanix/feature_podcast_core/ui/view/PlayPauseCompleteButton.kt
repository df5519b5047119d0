/*
 * Draws a media control as two stacked StateAnimationViews, one for the icon and one for progress,
 * and drives both from player state. setState turns an AudioControlButtonState into one
 * ButtonTrigger and sends that same trigger to both views. Each view holds a state object from its
 * own sealed family, IconState or ProgressState. That state's nextState picks the successor for a
 * trigger, and its AnimationSpec names the marker, marker range or progress point to show. The
 * first setState call seeds both start states directly and restarts the views. Later calls only
 * pass the trigger on, so the two families advance side by side.
 */
package dk.fensanix.feature_podcast_core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import dk.fensanix.core_ui.view.state_animation.StateAnimationView
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationSpec
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationSpec.MarkerProgressSpec
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationSpec.MarkerRangeSpec
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationSpec.MarkerSpec
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationState
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationState.RestartTrigger
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationState.TriggerType
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.BaseAnimationState
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.ButtonTrigger.FinishedTrigger
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.ButtonTrigger.IdleTrigger
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.ButtonTrigger.ProgressTrigger
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.ButtonTrigger.ResetTrigger
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.IconState.CompletedIconState
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.IconState.PauseIconState
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.IconState.PlayIconState
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.IconState.PlayNewStartIconState
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.ProgressState.CompletedProgressState
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.ProgressState.PlayNewProgressState
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton.ProgressState.ProgressValueState
import podcast.model.AudioControlButtonState
import podcast.model.PlayProgressState
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import ui.binding.DualStateAnimationBinding

class PlayPauseCompleteButton : FrameLayout {

    /**
     * Built in the constructor from this root and the two child views found there; setState reads
     * primaryAnimationView as the icon view and secondaryAnimationView as the progress view.
     */
    val binding: DualStateAnimationBinding

    /**
     * Passes defStyleAttr 0, so no default style attribute applies; there is no Context-only
     * constructor, so an AttributeSet argument is always required.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this as the parent attaches the layout's children under this FrameLayout,
        // which is why the lookups below search this.
        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.play_pause_complete_view, this)
        // Holds the ID of the lookup currently being tried, so the error below names the first
        // view that was not found.
        var missingId = ResourceIds.playPauseView
        val playPauseView = ViewBindings.findChildViewById<StateAnimationView>(this, missingId)
        // The progress lookup runs only when the play/pause view exists, so missingId keeps
        // pointing at playPauseView when that one is absent.
        val progressView = if (playPauseView != null) {
            missingId = ResourceIds.progressView
            ViewBindings.findChildViewById<StateAnimationView>(this, missingId)
        } else {
            null
        }
        // Either view missing fails construction at once, naming the missing resource, rather than
        // leaving binding uninitialised.
        if (playPauseView == null || progressView == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = DualStateAnimationBinding(this, playPauseView, progressView)
    }

    /**
     * Both trigger kinds that carry a value pass the same Int through to ProgressValueState.
     * setState sends FinishedTrigger while playing and ProgressTrigger for a non-playing
     * PlayingState.
     */
    sealed class ButtonTrigger : TriggerType {
        object ResetTrigger : ButtonTrigger()
        object IdleTrigger : ButtonTrigger()
        class ProgressTrigger(val progress: Int) : ButtonTrigger()
        class FinishedTrigger(val progress: Int) : ButtonTrigger()
    }

    /**
     * Icon states. Objects ending in IconState with a single MarkerSpec hold one pose, and the
     * ...To... objects use a MarkerRangeSpec to move between poses. Any trigger not listed in a
     * when, including RestartTrigger and null, makes nextState return null.
     */
    sealed class IconState : BaseAnimationState() {
        /**
         * The resting completed pose. Any progress trigger leaves through
         * CompletedRestartIconState, and ResetTrigger has no branch here.
         */
        object CompletedIconState : IconState() {
            private val animation: AnimationSpec = MarkerSpec("completed")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is IdleTrigger -> PlayNewStartIconState
                    is ProgressTrigger -> CompletedRestartIconState
                    is FinishedTrigger -> CompletedRestartIconState
                    else -> null
                }
            }
        }

        /**
         * Moves from the completed marker to pauserestart. The next ProgressTrigger goes to
         * PauseToPlayIconState and the next FinishedTrigger goes to PauseIconState.
         */
        object CompletedRestartIconState : IconState() {
            private val animation: AnimationSpec = MarkerRangeSpec("completed", "pauserestart")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PauseToPlayIconState
                    is FinishedTrigger -> PauseIconState
                    is IdleTrigger -> PlayNewStartIconState
                    is ResetTrigger -> CompletedIconState
                    else -> null
                }
            }

            /**
             * Returns false for PlayIconState, PauseIconState and this state itself, and true for
             * every other state.
             */
            override fun canReplaceWith(state: AnimationState): Boolean {
                return state !is PlayIconState &&
                        state !is PauseIconState &&
                        state !is CompletedRestartIconState
            }
        }

        /**
         * Idle icon pose. ProgressTrigger goes straight to the play pose, while FinishedTrigger
         * first plays the playnew range through PlayNewIconState.
         */
        object PlayNewStartIconState : IconState() {
            private val animation: AnimationSpec = MarkerSpec("playnew_start")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PlayIconState
                    is FinishedTrigger -> PlayNewIconState
                    is ResetTrigger -> CompletedIconState
                    else -> null
                }
            }
        }

        /**
         * Range from playnew_start to playnew_end. Its exits match PauseIconState except for
         * ResetTrigger, which returns null here.
         */
        object PlayNewIconState : IconState() {
            private val animation: AnimationSpec = MarkerRangeSpec("playnew_start", "playnew_end")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PauseToPlayIconState
                    is FinishedTrigger -> PauseIconState
                    is IdleTrigger -> PlayNewStartIconState
                    else -> null
                }
            }

            /**
             * Returns false only for PauseIconState.
             */
            override fun canReplaceWith(state: AnimationState): Boolean {
                return state !is PauseIconState
            }
        }

        /**
         * Steady play pose. A repeated ProgressTrigger returns this same object, and
         * FinishedTrigger starts the PlayToPauseIconState range.
         */
        object PlayIconState : IconState() {
            private val animation: AnimationSpec = MarkerSpec("playicon")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> this
                    is FinishedTrigger -> PlayToPauseIconState
                    is IdleTrigger -> PlayNewStartIconState
                    is ResetTrigger -> CompletedIconState
                    else -> null
                }
            }
        }

        /**
         * Range from playicon to pauseicon_end. For example, two FinishedTriggers in a row from
         * PlayIconState give PlayToPauseIconState and then PauseIconState.
         */
        object PlayToPauseIconState : IconState() {
            private val animation: AnimationSpec = MarkerRangeSpec("playicon", "pauseicon_end")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PlayIconState
                    is FinishedTrigger -> PauseIconState
                    is IdleTrigger -> PlayNewStartIconState
                    is ResetTrigger -> PauseToCompletedIconState
                    else -> null
                }
            }

            /**
             * Returns false for PauseIconState and for this state itself.
             */
            override fun canReplaceWith(state: AnimationState): Boolean {
                return state !is PauseIconState && state !is PlayToPauseIconState
            }
        }

        /**
         * Steady pause pose. FinishedTrigger returns this, and ResetTrigger plays the
         * pause-to-completed range instead of jumping straight to CompletedIconState.
         */
        object PauseIconState : IconState() {
            private val animation: AnimationSpec = MarkerSpec("pauseicon")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PauseToPlayIconState
                    is FinishedTrigger -> this
                    is IdleTrigger -> PlayNewStartIconState
                    is ResetTrigger -> PauseToCompletedIconState
                    else -> null
                }
            }
        }

        /**
         * Range from pauseicon back to playicon, the reverse of PlayToPauseIconState.
         */
        object PauseToPlayIconState : IconState() {
            private val animation: AnimationSpec = MarkerRangeSpec("pauseicon", "playicon")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PlayIconState
                    is FinishedTrigger -> PlayToPauseIconState
                    is IdleTrigger -> PlayNewStartIconState
                    is ResetTrigger -> PauseToCompletedIconState
                    else -> null
                }
            }

            /**
             * Returns false for PlayIconState and for this state itself.
             */
            override fun canReplaceWith(state: AnimationState): Boolean {
                return state !is PlayIconState && state !is PauseToPlayIconState
            }
        }

        /**
         * Range from pauseicon_end to completed. ProgressTrigger has no branch and returns null,
         * while FinishedTrigger goes to CompletedRestartIconState.
         */
        object PauseToCompletedIconState : IconState() {
            private val animation: AnimationSpec = MarkerRangeSpec("pauseicon_end", "completed")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is FinishedTrigger -> CompletedRestartIconState
                    is IdleTrigger -> PlayNewStartIconState
                    is ResetTrigger -> CompletedIconState
                    else -> null
                }
            }
        }
    }

    /**
     * Progress states, the counterparts of the icon states for the secondary view. Except in
     * PauseRestartProgressState, a trigger without a branch makes nextState return null.
     */
    sealed class ProgressState : BaseAnimationState() {

        /**
         * Range from progress_hundred to completed, reached from a value state on ResetTrigger, so
         * the bar finishes before showing completed.
         */
        object HundredProgressState : ProgressState() {
            private val animation: AnimationSpec = MarkerRangeSpec("progress_hundred", "completed")
            override fun getAnimationSpec() = animation
            /**
             * Returns false for this state and CompletedProgressState. isBlockedBy below returns
             * true for exactly those two, so the two methods are exact complements.
             */
            override fun canReplaceWith(state: AnimationState): Boolean {
                return state != HundredProgressState && state !is CompletedProgressState
            }

            override fun isBlockedBy(state: AnimationState): Boolean {
                return state == HundredProgressState || state is CompletedProgressState
            }

            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PauseRestartProgressState
                    is FinishedTrigger -> PauseRestartProgressState
                    is IdleTrigger -> PlayNewProgressState
                    is ResetTrigger -> CompletedProgressState
                    else -> null
                }
            }
        }

        /**
         * A class rather than an object, since each trigger with a progress value builds a fresh
         * instance. Because of this, other states test it with is, not ==. For example,
         * ProgressTrigger(40) yields a spec at 40 between progress_zero and progress_hundred.
         */
        class ProgressValueState(val progress: Int) : ProgressState() {
            private val animation: AnimationSpec = MarkerProgressSpec(
                "progress_zero",
                "progress_hundred",
                progress,
            )

            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> ProgressValueState(trigger.progress)
                    is FinishedTrigger -> ProgressValueState(trigger.progress)
                    is IdleTrigger -> PlayNewProgressState
                    is ResetTrigger -> HundredProgressState
                    else -> null
                }
            }
        }

        /**
         * Idle progress pose, which IdleTrigger keeps by returning this.
         */
        object PlayNewProgressState : ProgressState() {
            private val animation: AnimationSpec = MarkerSpec("playnew_start")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> {
                        // A progress of exactly 0 first plays the playnew range, and any other
                        // value jumps to that value. For example, ProgressTrigger(0) gives
                        // PlayNewEndProgressState, and ProgressTrigger(35) gives
                        // ProgressValueState(35).
                        if (trigger.progress == 0) {
                            PlayNewEndProgressState
                        } else {
                            ProgressValueState(trigger.progress)
                        }
                    }
                    is FinishedTrigger -> {
                        if (trigger.progress == 0) {
                            PlayNewEndProgressState
                        } else {
                            ProgressValueState(trigger.progress)
                        }
                    }
                    is IdleTrigger -> this
                    is ResetTrigger -> CompletedProgressState
                    else -> null
                }
            }
        }

        /**
         * Range from playnew_start to playnew_end. Any later progress trigger then becomes a value
         * state, including one at 0.
         */
        object PlayNewEndProgressState : ProgressState() {
            private val animation: AnimationSpec = MarkerRangeSpec("playnew_start", "playnew_end")
            override fun getAnimationSpec() = animation
            /**
             * Returns false only for a ProgressValueState whose progress is 0. For example,
             * ProgressValueState(0) gives false, ProgressValueState(42) gives true, and
             * PlayNewProgressState gives true.
             */
            override fun canReplaceWith(state: AnimationState): Boolean {
                return state !is ProgressValueState || state.progress != 0
            }

            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> ProgressValueState(trigger.progress)
                    is FinishedTrigger -> ProgressValueState(trigger.progress)
                    is IdleTrigger -> PlayNewProgressState
                    else -> null
                }
            }
        }

        /**
         * Resting completed pose. Progress triggers go through PauseRestartProgressState, and
         * ResetTrigger has no branch, so it returns null.
         */
        object CompletedProgressState : ProgressState() {
            private val animation: AnimationSpec = MarkerSpec("completed")
            override fun getAnimationSpec() = animation
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> PauseRestartProgressState
                    is FinishedTrigger -> PauseRestartProgressState
                    is IdleTrigger -> PlayNewProgressState
                    else -> null
                }
            }
        }

        /**
         * Range from completed to pauserestart, the same span that CompletedRestartIconState uses
         * on the icon view.
         */
        object PauseRestartProgressState : ProgressState() {
            private val animation:AnimationSpec = MarkerRangeSpec("completed", "pauserestart")
            override fun getAnimationSpec() = animation
            /**
             * Returns false for any ProgressValueState, whatever its progress.
             */
            override fun canReplaceWith(state: AnimationState): Boolean {
                return state !is ProgressValueState
            }

            /**
             * Unlike every other state in this file, the else branch returns ProgressValueState(0)
             * instead of null. So RestartTrigger or a null trigger lands on the zero progress
             * point.
             */
            override fun nextState(trigger: TriggerType?): AnimationState? {
                return when (trigger) {
                    is ProgressTrigger -> ProgressValueState(trigger.progress)
                    is FinishedTrigger -> ProgressValueState(trigger.progress)
                    is IdleTrigger -> PlayNewProgressState
                    is ResetTrigger -> HundredProgressState
                    else -> ProgressValueState(0)
                }
            }
        }
    }

    /**
     * Maps player state to one trigger, and both views receive that same trigger. IdleState maps
     * to ResetTrigger; PausedState, NotStartedState and Empty map to IdleTrigger. PlayingState maps to FinishedTrigger
     * while isPlaying, or to ProgressTrigger otherwise, and the progress value is carried with it.
     */
    fun setState(state: AudioControlButtonState) {
        // The when is used as an expression with no else, so it compiles only while these branches
        // cover every PlayProgressState case; a new case must get a mapping here.
        val trigger = when (val progressState = state.progress) {
            is PlayProgressState.IdleState -> ResetTrigger
            is PlayProgressState.PlayingState -> {
                if (state.isPlaying) {
                    FinishedTrigger(progressState.progress)
                } else {
                    ProgressTrigger(progressState.progress)
                }
            }
            is PlayProgressState.PausedState, PlayProgressState.NotStartedState, PlayProgressState.Empty -> IdleTrigger
        }

        // Only the primary view's start state is tested. This method always seeds both views on
        // the same call, so the secondary view is taken to be in step.
        val playpause = binding.primaryAnimationView
        val progress = binding.secondaryAnimationView
        // No start state yet: jump both views to the state matching the trigger and restart them
        if (playpause.startState == StateAnimationView.IdleState) {
            // Seeds the steady pose for each trigger and skips the transition ranges. For example,
            // playing at 40 gives FinishedTrigger(40), so the views start at PauseIconState and
            // ProgressValueState(40). This when needs no else because ButtonTrigger is sealed.
            playpause.startState = when (trigger) {
                is ProgressTrigger -> PlayIconState
                is FinishedTrigger -> PauseIconState
                is ResetTrigger -> CompletedIconState
                is IdleTrigger -> PlayNewStartIconState
            }
            progress.startState = when (trigger) {
                is ProgressTrigger -> ProgressValueState(trigger.progress)
                is FinishedTrigger -> ProgressValueState(trigger.progress)
                is ResetTrigger -> CompletedProgressState
                is IdleTrigger -> PlayNewProgressState
            }

            // On this first call the mapped ButtonTrigger is not delivered; both views get
            // RestartTrigger instead.
            playpause.trigger = RestartTrigger
            progress.trigger = RestartTrigger
        } else {
            // From here on each view's current state resolves its own successor from the shared
            // trigger through nextState.
            playpause.trigger = trigger
            progress.trigger = trigger
        }
    }
}
