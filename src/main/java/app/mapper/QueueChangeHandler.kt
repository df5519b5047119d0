/*
 * Records analytics after a queue toggle succeeds. A result without an episode is ignored. ADDED
 * sends the episode's id, name and series name, REMOVED sends an event without details, and any
 * other action sends nothing.
 */
package app.mapper

import analytics.Analytics
import app.events3.QueueEvent
import podcast.model.EpisodeSource
import podcast.model.PodcastQueueActionResult

class QueueChangeHandler(private val viewModel: PodcastDetailsViewModel) : Function1<PodcastQueueActionResult, Unit> {

    override fun invoke(result: PodcastQueueActionResult) {
        val episode = result.episode ?: return

        if (result.action == EpisodeSource.ADDED) {
            Analytics.track(
                QueueEvent.AddedPodcastToQueueEvent(
                    id = episode.id,
                    title = episode.name,
                    seriesTitle = episode.seriesName,
                )
            )
        } else if (result.action == EpisodeSource.REMOVED) {
            Analytics.track(QueueEvent.RemovedPodcastFromQueueEvent)
        }
    }
}
