/*
 * Sends any throwable to Timber's error log, null included.
 */
package app.podcast.mapping

import timber.log.Timber

object ErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Timber.e(error)
    }
}
