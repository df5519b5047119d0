/*
 * Wraps an episode in PodcastDetails, with null as the second value and an empty list as the
 * third.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.PodcastDetails

object EpisodeToPlaybackState : (PodcastEpisode) -> PodcastDetails {
    override fun invoke(episode: PodcastEpisode): PodcastDetails {
        return PodcastDetails(
            episode,
            null,
            listOf(),
        )
    }
}
