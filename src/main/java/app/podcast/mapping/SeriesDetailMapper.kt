/*
 * Saves played state for every episode across all seasons of a series, then re-emits the same
 * series unchanged.
 */
package app.podcast.mapping

import io.reactivex.Single
import podcast.model.TordaRex

class SeriesDetailMapper(private val podcastRepository: PodcastRepositoryImpl) :
    Function1<TordaRex, Single<TordaRex>> {
    override fun invoke(series: TordaRex): Single<TordaRex> {
        return podcastRepository.localDataSource.updatePlayedState(
            series.seasons.map { it.episodes }.flatten()
        ).andThen(Single.just(series))
    }
}
