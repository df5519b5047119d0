/*
 * Supplies DownloadState triggers and labels to StateTextAnimator. Unlike the queue and save
 * handlers, it turns an indexed state into an Advance trigger, so progress steps reach the view.
 */
package app.ui.stateanim

import app.resources18.StringResources
import app.ui2.ResourceUtils
import download.state.DownloadState

object DownloadStateHandler: StateMachine<DownloadState, DownloadState.Event2> {

    /**
     * An index of 40, for example, yields Advance(40), which mapState turns into Progress(40).
     */
    override fun stateForIndex(index: Int): DownloadState.Event2 {
        return DownloadState.Event2.Advance(index)
    }

    /**
     * Served as the idle trigger; mapState turns Reset into Completed, so an error state shows
     * Completed with the downloaded label.
     */
    private val downloadedState = DownloadState.Event2.Reset

    /**
     * Served as the reset trigger for the idle state; mapState turns Finish into Queued.
     */
    private val notDownloadedState = DownloadState.Event2.Finish

    val downloadedLabel = ResourceUtils.getString(StringResources.common_downloaded)

    val downloadLabel = ResourceUtils.getString(StringResources.common_download)

    override fun getStartState() = downloadedLabel

    override fun getEndState(): String = "anim/download.json"

    override fun getLabel(): String = ResourceUtils.getString(StringResources.common_downloading)

    override fun getDescription(): String = downloadLabel

    override fun mapState(state: DownloadState.Event2): DownloadState {
        return when(state) {
            DownloadState.Event2.Finish -> DownloadState.Queued
            is DownloadState.Event2.Advance -> DownloadState.Progress(state.progress)
            DownloadState.Event2.Reset -> DownloadState.Completed
        }
    }

    override fun getIdleTrigger() = downloadedState

    override fun getResetTrigger() = notDownloadedState

}
