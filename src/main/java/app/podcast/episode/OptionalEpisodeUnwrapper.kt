/*
 * Returns whatever the Resource's get() gives for the wrapped episode, as a nullable episode.
 */
package app.podcast.episode

import app.util3.Resource
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

object OptionalEpisodeUnwrapper : (Resource<PodcastEpisode>) -> PodcastEpisode? {
    override fun invoke(it: Resource<PodcastEpisode>): PodcastEpisode? {
        return it.get()
    }
}
