/*
 * Flattens a series' seasons, each sorted by episode number, into one sequence without repeated
 * ids and returns the entry after the given id as Some, or None.
 */
package app.podcast.episode

import app.util3.None
import app.util3.Resource
import app.util3.Some
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import podcast.model.TordaRex

// Finds the episode that follows [episodeId] across all seasons of a series.
class EpisodeIndexFinder(private val episodeId: String) : (TordaRex) -> Resource<PodcastEpisode> {

    override fun invoke(t: TordaRex): Resource<PodcastEpisode> {
        val episodes = t.seasons
            .asSequence()
            .flatMap(SeasonEpisodesSelector)

        val episodeIndex = episodes
            .distinctBy { it.id }
            .indexOfFirst { it.id == episodeId }

        // If the id is absent, index -1 makes this the first episode; after the last episode it is
        // null, which gives None.
        val nextEpisode = episodes
            .distinctBy { it.id }
            .elementAtOrNull(episodeIndex + 1)

        return if (nextEpisode != null) Some(nextEpisode) else None
    }
}
