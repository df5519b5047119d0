package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Observable

class PrefetchEpisodes(private val repository: EpisodeProgressRepository) : (List<PodcastEpisode>) -> Any {

    override fun invoke(t: List<PodcastEpisode>): Any {
        // concatMap runs one check at a time, keeping input order; an empty list gives an empty
        // result.
        return Observable.fromIterable(t.map { episode ->
            repository.remote.isEpisodeDownloaded(episode.episodeId).map(EpisodeDetailsMapper(episode))
        })
            .concatMap { it.toObservable() }
            .toList()
            .l()
    }
}
