package model

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

/**
 * A queued episode with its listening progress.
 */
data class EpisodeWithProgress(
    val episode: PodcastEpisode,
    val progress: EpisodeProgress
)
