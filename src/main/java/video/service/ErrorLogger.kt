/*
 * Logs any throwable passed to it at error level through Timber.
 */
package video.service

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit
{
    override fun invoke(p1: Throwable)
    {
        Timber.e(p1)
    }
}
