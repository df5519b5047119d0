/*
 * Given a progress row, loads the episode with the stored id as a Maybe and maps it to a play
 * progress state with EpisodeProgressLookup. The result is returned typed as Any.
 */
package app.podcast

import app.podcast.db.PodcastEpisodeProgressDb

class ProgressDbLookup(
        val repository: PodcastEpisodeRepository,
        val episodeId: String
) : (PodcastEpisodeProgressDb) -> Any {

    override fun invoke(progressDb: PodcastEpisodeProgressDb): Any {
        return repository.dataSource.getEpisodeById(episodeId)
                .toMaybe()
                .map(EpisodeProgressLookup(repository, progressDb))
    }
}
