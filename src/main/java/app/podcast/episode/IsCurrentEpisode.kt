package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import app.util3.Resource

/**
 * True only when the Resource holds an episode whose id equals the one given.
 */
internal class IsCurrentEpisode(private val episodeId: String) : (Resource<*>) -> Boolean {
  override fun invoke(currentEpisodeOptional: Resource<*>): Boolean {
    // An empty Resource gives null, and null never equals the non-null id. A value that is not a
    // PodcastEpisode throws ClassCastException.
    val episode = currentEpisodeOptional.toNullable() as PodcastEpisode?
    return (episode?.id == episodeId)
  }
}
