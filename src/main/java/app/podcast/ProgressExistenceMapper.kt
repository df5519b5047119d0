/*
 * Maps a progress-exists flag to a Single. True gives a Single that never emits; false emits the
 * Empty progress state.
 */
package app.podcast

import io.reactivex.Single
import podcast.model.PlayProgressState

object ProgressExistenceMapper : (Boolean) -> Single<Any> {

    override fun invoke(exists: Boolean): Single<Any> =
            if (exists) Single.never()
            else Single.just(PlayProgressState.Empty)
}
