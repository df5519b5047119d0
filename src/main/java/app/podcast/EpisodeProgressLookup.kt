package app.podcast

import app.podcast.db.PodcastEpisodeProgressDb
import app.podcast.db.PodcastEpisodeWithDownloadItemDb

/**
 * Same as EpisodeProgressCombiner, but with the progress row fixed at construction.
 */
class EpisodeProgressLookup(
        val repository: PodcastEpisodeRepository,
        val progressDb: PodcastEpisodeProgressDb
) : (PodcastEpisodeWithDownloadItemDb) -> Any? {

    override fun invoke(episode: PodcastEpisodeWithDownloadItemDb): Any? {
        return repository.computeProgress(episode.episode, progressDb)
    }
}
