/*
 * Groups the episodes of one named season.
 */
package podcast.model

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

data class PodcastSeason(val name: String, val episodes: List<PodcastEpisode>)
