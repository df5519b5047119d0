/*
 * Places an episode in a queue by a floating-point order value.
 */
package podcast.model

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

data class PodcastQueueItem(val episode: PodcastEpisode, val order: Float)
