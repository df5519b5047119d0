/*
 * Saves the episode from freshly fetched details, reads it back from the local source, and
 * rebuilds the details around that stored copy.
 */
package app.podcast.mapping

import io.reactivex.Single
import podcast.model.PodcastDetails

class DetailsSaver(private val repository: PodcastRepositoryImpl) : (PodcastDetails) -> Single<PodcastDetails> {
    override fun invoke(it: PodcastDetails): Single<PodcastDetails> {
        val episode = it.episode
        val episodeList = listOf(episode)

        // andThen subscribes to findEpisode only after saveEpisodes completes, and a failed save
        // ends the Single with that error.
        return repository.localDataSource.saveEpisodes(episodeList)
            .andThen(repository.localDataSource.findEpisode(episode.id))
            .map(RelatedSectionsAttacher(it))
    }
}
