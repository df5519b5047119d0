package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import model.PlayProgress
import podcast.model.PodcastEpisodeWithProgress

/**
 * Pairs the one episode given at construction with each progress value passed in.
 */
class EpisodeDetailsMapper(
    private val history: PodcastEpisode
) : (PlayProgress) -> PodcastEpisodeWithProgress {
    override fun invoke(
        intent: PlayProgress
    ): PodcastEpisodeWithProgress {
        return PodcastEpisodeWithProgress(history, intent)
    }
}
