/*
 * Turns any Single into a Completable that drops the value and keeps only completion or error.
 */
package app.podcast.episode

import io.reactivex.Completable
import io.reactivex.Single

internal object ConvertToCompletable : (Single<*>) -> Completable {
  override fun invoke(it: Single<*>) = it.ignoreElement()
}
