package podcast.domain

import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import io.reactivex.Single
import podcast.model.PodcastEpisodeWithProgress
import podcast.model.TordaRex

/**
 * The podcast catalogue Android Auto browses: podcasts, the queue and a series' episodes.
 */
interface PodcastCatalog {
    fun getPodcasts(): Single<List<PodcastCar>>

    fun getQueue(): Single<List<PodcastEpisodeWithProgress>>

    fun getSeries(seriesId: String): Single<TordaRex>
}
