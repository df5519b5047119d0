/*
 * Supplies the save control's labels, animation asset and triggers to StateTextAnimator, with no
 * indexed steps.
 */
package app.ui.stateanim

import app.resources18.StringResources
import app.ui2.ResourceUtils
import download.state.SaveState

object SaveStateHandler: StateMachine<SaveState, SaveState.Trigger> {

    override fun stateForIndex(index: Int): SaveState.Trigger? {
        return null
    }

    private val savedState = SaveState.Trigger.Saved

    private val notSavedState = SaveState.Trigger.NotSaved

    private val unsaveLabel = ResourceUtils.getString(StringResources.collection_episode_unsave)

    private val saveLabel = ResourceUtils.getString(StringResources.collection_episode_save)

    /**
     * Shown for an error state together with the Saved trigger, while the idle state shows the
     * save label with the NotSaved trigger.
     */
    override fun getStartState() = unsaveLabel

    override fun getEndState() = "anim/save.json"

    override fun getLabel(): String = ""

    override fun getDescription(): String = saveLabel

    /**
     * Each of the two triggers has its own save state.
     */
    override fun mapState(state: SaveState.Trigger): SaveState {
        return when(state) {
            SaveState.Trigger.Saved -> SaveState.Saved
            SaveState.Trigger.NotSaved -> SaveState.NotSaved
        }
    }

    override fun getIdleTrigger() = savedState

    override fun getResetTrigger() = notSavedState

}
