/*
 * Error callback that logs the throwable through Timber and does nothing else.
 */
package app.root

import timber.log.Timber

object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
