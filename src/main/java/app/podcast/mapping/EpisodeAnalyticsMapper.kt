/*
 * Wraps a podcast episode with toOptional and returns the result typed as Any.
 */
package app.podcast.mapping

import app.util3.toOptional
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

object EpisodeAnalyticsMapper : Function1<PodcastEpisode, Any> {
    override fun invoke(episode: PodcastEpisode): Any {
        return episode.toOptional()
    }
}
