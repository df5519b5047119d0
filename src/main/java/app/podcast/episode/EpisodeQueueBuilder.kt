/*
 * Builds a new list with the current episode first and the queue after it in its own order. An
 * empty queue gives a one-item list.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

object EpisodeQueueBuilder : (PodcastEpisode, List<PodcastEpisode>) -> List<PodcastEpisode> {

    override fun invoke(
        currentEpisode: PodcastEpisode,
        queue: List<PodcastEpisode>
    ): List<PodcastEpisode> {
        return listOf(
            currentEpisode,
            *queue.toTypedArray()
        )
    }
}
