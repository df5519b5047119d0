/*
 * Bundles a podcast episode with the progress handler that drives its play button.
 */
package podcast.seriesitem

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import feature.profile.actions.ProgressHandler

data class TordaRexEpisodeItem(
  val episode: PodcastEpisode,
  val controller: ProgressHandler
)
