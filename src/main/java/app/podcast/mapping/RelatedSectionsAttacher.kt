/*
 * Rebuilds details around a given episode, keeping the series action and related list from the
 * constructor's details; DetailsSaver uses it to put in the stored episode.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.PodcastDetails

class RelatedSectionsAttacher(private val details: PodcastDetails) : (PodcastEpisode) -> PodcastDetails {
    override fun invoke(episode: PodcastEpisode): PodcastDetails {
        return PodcastDetails(
            episode = episode,
            seriesAction = details.seriesAction,
            related = details.related
        )
    }
}
