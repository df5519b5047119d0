/*
 * Sends any Throwable to the shared logger as an error; INSTANCE is reused.
 */
package app.startup

import logging.Logger

internal class ErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.instance.error(e)
    }

    companion object {
        val INSTANCE = ErrorLogger()
    }
}
