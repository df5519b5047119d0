/*
 * Function object that pairs one episode, fixed when it is built, with each play-progress state
 * passed to it.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.PlayProgressState
import podcast.model.PodcastEpisodeWithProgress

class EpisodeDetailsMapper(
    private val history: PodcastEpisode
) : (PlayProgressState) -> PodcastEpisodeWithProgress {
    override fun invoke(
        intent: PlayProgressState
    ): PodcastEpisodeWithProgress {
        return PodcastEpisodeWithProgress(history, intent)
    }
}
