/*
 * Returns one season's episodes ordered by episode number; sortedBy is stable, so equal numbers
 * keep their listed order.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.PodcastSeason

object SeasonEpisodesSelector : (PodcastSeason) -> Sequence<PodcastEpisode> {
    override fun invoke(t: PodcastSeason): Sequence<PodcastEpisode> {
        return t.episodes
            .sortedBy { it.episodeNumber }
            .asSequence()
    }
}
