/*
 * Combines an episode-with-download row and its progress row into a play progress state. It
 * delegates to the repository's computeProgress and passes only the episode part of the first row.
 */
package app.podcast

import app.podcast.db.PodcastEpisodeProgressDb
import app.podcast.db.PodcastEpisodeWithDownloadItemDb
import podcast.model.PlayProgressState

class EpisodeProgressCombiner(val repository: PodcastEpisodeRepository) :
    (PodcastEpisodeWithDownloadItemDb, PodcastEpisodeProgressDb) -> PlayProgressState {

    override fun invoke(episode: PodcastEpisodeWithDownloadItemDb, progressDb: PodcastEpisodeProgressDb): PlayProgressState {
        return repository.computeProgress(episode.episodeDb, progressDb)
    }
}
