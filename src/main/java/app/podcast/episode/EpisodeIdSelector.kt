/*
 * Maps an episode to its episodeId property, so it can be passed where a function is expected.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

object EpisodeIdSelector : (PodcastEpisode) -> String {

    override fun invoke(
        episode: PodcastEpisode
    ): String {
        return episode.episodeId
    }
}
