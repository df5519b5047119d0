package app.podcast

import app.podcast.db.PodcastEpisodeProgressDb
import app.podcast.db.PodcastEpisodeWithDownloadItemDb

class EpisodeProgressCombiner(val repository: PodcastEpisodeRepository) :
    (PodcastEpisodeWithDownloadItemDb, PodcastEpisodeProgressDb) -> Any? {

    /**
     * Uses only the episode part of the row; the download item is not used here.
     */
    override fun invoke(episode: PodcastEpisodeWithDownloadItemDb, progressDb: PodcastEpisodeProgressDb): Any? {
        return repository.computeProgress(episode.episode, progressDb)
    }
}
