/*
 * Converts a Resource of an episode into a nullable episode by returning whatever Resource.get
 * yields.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import app.util3.Resource

object EpisodeFromOptional : (Resource<PodcastEpisode>) -> PodcastEpisode? {

    override fun invoke(t: Resource<PodcastEpisode>): PodcastEpisode? {
        return t.get()
    }
}
