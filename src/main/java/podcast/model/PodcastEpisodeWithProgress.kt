/*
 * Pairs a podcast episode with its play progress state.
 */
package podcast.model

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

data class PodcastEpisodeWithProgress(
    val episode: PodcastEpisode,
    val progress: PlayProgressState
)
