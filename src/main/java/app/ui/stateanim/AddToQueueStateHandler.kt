/*
 * Supplies the labels, animation asset and triggers that StateTextAnimator uses for the
 * add-to-queue control. It has no indexed steps, so an indexed state changes nothing.
 */
package app.ui.stateanim

import app.resources18.StringResources
import app.ui2.ResourceUtils
import download.state.PodcastQueueState

object AddToQueueStateHandler: StateMachine<PodcastQueueState, PodcastQueueState.Trigger> {

    /**
     * Null makes applyState return before touching the text or the view.
     */
    override fun stateForIndex(index: Int): PodcastQueueState.Trigger? {
        return null
    }

    private val addedState = PodcastQueueState.Trigger.Added

    private val notAddedState = PodcastQueueState.Trigger.NotAdded

    private val removeLabel = ResourceUtils.getString(StringResources.podcast_queue_remove)

    private val addLabel = ResourceUtils.getString(StringResources.podcast_queue_add)

    override fun getStartState() = removeLabel

    override fun getEndState() = "anim/add_to_queue.json"

    override fun getLabel(): String = ""

    override fun getDescription(): String = addLabel

    /**
     * Maps each of the two triggers to its matching queue state, one to one.
     */
    override fun mapState(state: PodcastQueueState.Trigger): PodcastQueueState {
        return when(state) {
            PodcastQueueState.Trigger.Added -> PodcastQueueState.Added
            PodcastQueueState.Trigger.NotAdded -> PodcastQueueState.NotAdded
        }
    }

    override fun getIdleTrigger() = addedState

    override fun getResetTrigger() = notAddedState

}
