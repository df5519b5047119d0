/*
 * Converts one episode-with-download row into its domain episode, returned typed as Any.
 */
package app.podcast

import app.podcast.db.PodcastEpisodeWithDownloadItemDb

object QueueEntryResolver : (PodcastEpisodeWithDownloadItemDb) -> Any {

    override fun invoke(entity: PodcastEpisodeWithDownloadItemDb): Any =
            entity.episodeDb.toPodcastEpisode(entity.downloadItemDb)
}
