/*
 * Without arguments it means no episode and EpisodeSource.NONE.
 */
package podcast.model

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

data class PodcastQueueActionResult(
    val episode: PodcastEpisode? = null,
    val action: EpisodeSource = EpisodeSource.NONE
)
