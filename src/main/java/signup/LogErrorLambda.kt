/*
 * Logs a throwable at error level; device registration uses it as its error callback.
 */
package signup

import logging.Logger2

object LogErrorLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger2.instance.error(it)
    }
}
