/*
 * An Rx Action that, when run, does nothing but log the episode id and the saved progress.
 */
package app.podcast

import io.reactivex.functions.Action
import timber.log.Timber

class EpisodeProgressSaveAction(val episodeId: String, val progress: Int) : Action {
    override fun run() {
        Timber.d("Podcast episode progress saved. EpisodeId=$episodeId, progress=$progress")
    }
}
