package app.podcast.episode

import com.google.android.gms.internal.measurement.g9_2
import podcast.model.TordaRex

// Finds the episode that follows [episodeId] across all seasons of a series.
class EpisodeIndexFinder(private val episodeId: String) : (TordaRex) -> Any {

    override fun invoke(t: TordaRex): Any {
        val episodes = sr.x_2.I0(t.seasons)
            .asSequence()
            .flatMap(SeasonEpisodesSelector)

        val episodeIndex = episodes
            .indexOfFirst { it.episodeId == episodeId }

        // A missing id gives index -1, so element 0, the first episode, is picked; after the last
        // episode the result is null.
        val nextEpisode = episodes
            .distinctBy { it.episodeId }
            .elementAtOrNull(episodeIndex + 1)

        return g9_2.m(nextEpisode)
    }
}
