package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import app.util3.Resource

/**
 * Extracts the episode from a Resource. An empty Resource throws NullPointerException.
 */
internal object UnwrapEpisode : (Resource<*>) -> PodcastEpisode {
  override fun invoke(it: Resource<*>) = it.toNullable()!! as PodcastEpisode
}
