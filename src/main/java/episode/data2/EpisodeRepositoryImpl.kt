/*
 * Satisfies EpisodeRepository by passing the id list straight to the injected EpisodeSource and
 * returning its v_2 stream unchanged.
 */
package episode.data2

import domain.EpisodeRepository
import domain.EpisodeSource
import io.reactivex.v_2
import video.VideoEpisode

class EpisodeRepositoryImpl(
    private val repository: EpisodeSource
) : EpisodeRepository {

    override fun fetchEpisodes(ids: List<String>): v_2<List<VideoEpisode>> {
        return repository.fetchEpisodes(ids)
    }
}
