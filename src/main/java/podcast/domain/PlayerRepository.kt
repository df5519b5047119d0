package podcast.domain

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * What the podcast service asks of the app's player: play an episode (from a fraction of it, or
 * from its saved progress when null), and the commands and updates the app sends to the service.
 */
interface PlayerRepository {
    fun playEpisode(episodeId: String, fraction: Float?): Completable

    /** Emits when the app asks the service to stop after the current episode. */
    fun playbackCommands(): Observable<Unit>

    /** Emits when the app has moved the playback position. */
    fun playbackUpdates(): Observable<Unit>
}
