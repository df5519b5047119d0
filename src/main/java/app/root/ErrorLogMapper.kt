/*
 * Logs the throwable with Timber, then turns it into a failure Result so that onErrorReturn can
 * put a value in place of the error.
 */
package app.root

import app.util3.Result
import app.util3.ResultFactory
import timber.log.Timber

object ErrorLogMapper : (Throwable) -> Result<*, *> {
    override fun invoke(throwable: Throwable): Result<*, *> {
        Timber.e(throwable)
        return ResultFactory.toFailure<Nothing, Nothing>(throwable)
    }
}
