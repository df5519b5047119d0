/*
 * Error-recovery function that ignores the Throwable, fetches the episode by argId again and
 * blocks the calling thread until the mapped result arrives.
 */
package app.podcast.episode

import io.reactivex.functions.Function
import video.VideoEpisodeMapper
import episode.data2.VideoSeriesRepositoryImpl

class EpisodeLookup(private val owner: Any, private val argId: String, private val kind: Int) : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any {
        // Kind 0 needs owner to be a PlayerRepositoryImpl; any other kind needs a
        // VideoSeriesRepositoryImpl, or the cast throws.
        return when (kind) {
            0 -> (owner as PlayerRepositoryImpl).episodeStore
                .getEpisode(argId)
                .map(EpisodeStateMapper)
                .blockingGet()
            else -> (owner as VideoSeriesRepositoryImpl).api
                .getEpisode(argId)
                .map(VideoEpisodeMapper)
                .blockingGet()
        }
    }
}
