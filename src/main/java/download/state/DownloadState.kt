/*
 * Defines a state machine for a marker-driven animation: each DownloadState subclass returns an
 * AnimationSpec built from marker keys and maps an Event trigger to the next state, returning null
 * when the trigger has no transition from that state. Queued, Downloading, Done, Completed and
 * Failed are singletons, while Progress is created anew for each Advance so it can carry its own
 * value. Downloading, Done and Failed also override canReplaceWith, and Done overrides
 * isBlockedBy, each returning false or true for specific incoming states.
 */
package download.state

import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationSpec
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationState
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.AnimationState.TriggerType
import dk.fensanix.core_ui.view.state_animation.StateAnimationView.BaseAnimationState

sealed class DownloadState : BaseAnimationState() {
    /**
     * Triggers fed to nextState; Advance carries a progress value that is not range-checked here,
     * and only 0 is treated specially, by Queued and by canReplaceWith.
     */
    sealed class Event : TriggerType {
        object Reset : Event()
        object Finish : Event()
        class Advance(
            val progress: Int
        ) : Event()
    }

    object Queued : DownloadState() {
        val downloadStart = AnimationSpec.MarkerSpec("1_download")
        override fun getAnimationSpec(): AnimationSpec {
            return downloadStart
        }

        override fun nextState(trigger: TriggerType): AnimationState? {
            return when (trigger) {
                is Event.Advance -> {
                    // Advance(0) moves to Downloading and any other value jumps straight to
                    // Progress, e.g. Advance(40) gives Progress(40).
                    if (trigger.progress == 0) {
                        Downloading
                    } else {
                        Progress(trigger.progress)
                    }
                }
                is Event.Finish -> {
                    Queued
                }
                is Event.Reset -> {
                    Completed
                }
                else -> null
            }
        }
    }

    object Downloading : DownloadState() {
        val downloadProgress = AnimationSpec.MarkerRangeSpec(startKey = "1_download", endKey = "2_progress")
        override fun getAnimationSpec(): AnimationSpec {
            return downloadProgress
        }

        override fun nextState(trigger: TriggerType): AnimationState? {
            return when (trigger) {
                is Event.Advance -> {
                    Progress(trigger.progress)
                }
                is Event.Finish -> {
                    Queued
                }
                else -> null
            }
        }

        override fun canReplaceWith(state: AnimationState): Boolean {
            // Refuses only a Progress whose value is 0: Progress(0) gives false, while Progress(5)
            // or Done gives true.
            return state !is Progress || state.progress != 0
        }
    }

    class Progress(
        val progress: Int
    ) : DownloadState() {
        /**
         * Built per instance at construction, spanning 2_progress to 3_progress_end at this
         * instance's progress value.
         */
        val progressState = AnimationSpec.MarkerProgressSpec(startKey = "2_progress", endKey = "3_progress_end", progress = progress)
        override fun getAnimationSpec(): AnimationSpec {
            return progressState
        }

        override fun nextState(trigger: TriggerType): AnimationState? {
            return when (trigger) {
                // Reset is an object, so matching it by equality selects the same case an is check
                // would.
                Event.Reset -> {
                    Done
                }
                is Event.Advance -> {
                    // Each Advance yields a fresh Progress instance rather than updating this one.
                    Progress(trigger.progress)
                }
                is Event.Finish -> {
                    Queued
                }
                else -> null
            }
        }
    }

    object Done : DownloadState() {
        val finished = AnimationSpec.MarkerSpec("3_progress_end")
        override fun getAnimationSpec(): AnimationSpec {
            return finished
        }

        override fun nextState(trigger: TriggerType): AnimationState? {
            return when (trigger) {
                Event.Reset -> {
                    Completed
                }
                is Event.Finish -> {
                    Queued
                }
                else -> null
            }
        }

        override fun canReplaceWith(state: AnimationState): Boolean {
            // Returns false for Completed and for Done itself, true for every other state.
            return state !is Completed && state != this
        }

        /**
         * True only when the given state is Done or Completed, the two states whose specs use the
         * 3_progress_end marker.
         */
        override fun isBlockedBy(state: AnimationState): Boolean {
            return state == this || state == Completed
        }
    }

    object Completed : DownloadState() {
        val progressEnd = AnimationSpec.MarkerSpec("3_progress_end")
        override fun getAnimationSpec(): AnimationSpec {
            return progressEnd
        }

        override fun nextState(trigger: TriggerType): AnimationState? {
            // Finish is the only trigger with a transition from Completed.
            return when (trigger) {
                is Event.Finish -> {
                    Failed
                }
                else -> null
            }
        }
    }

    object Failed : DownloadState() {
        val progressDownload = AnimationSpec.MarkerRangeSpec("3_progress_end", "4_download")
        override fun getAnimationSpec(): AnimationSpec {
            return progressDownload
        }

        override fun nextState(trigger: TriggerType): AnimationState? {
            return when (trigger) {
                is Event.Advance -> {
                    Progress(trigger.progress)
                }
                is Event.Finish -> {
                    Queued
                }
                else -> null
            }
        }

        override fun canReplaceWith(state: AnimationState): Boolean {
            // Same rule as Downloading: only Progress(0) is refused.
            return state !is Progress || state.progress != 0
        }
    }
}
