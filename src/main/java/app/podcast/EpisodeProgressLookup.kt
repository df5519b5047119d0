/*
 * Works like EpisodeProgressCombiner, except that the progress row is fixed when the object is
 * built. Each call maps one episode row to its play progress state through computeProgress.
 */
package app.podcast

import app.podcast.db.PodcastEpisodeProgressDb
import app.podcast.db.PodcastEpisodeWithDownloadItemDb
import podcast.model.PlayProgressState

class EpisodeProgressLookup(
        val repository: PodcastEpisodeRepository,
        val progressDb: PodcastEpisodeProgressDb
) : (PodcastEpisodeWithDownloadItemDb) -> PlayProgressState {

    override fun invoke(episode: PodcastEpisodeWithDownloadItemDb): PlayProgressState {
        return repository.computeProgress(episode.episodeDb, progressDb)
    }
}
