/*
 * Logs a failed in-app review launch with a fixed message; startFlow runs it first.
 */
package app.review3

import logging.Logger2

object ReviewFailureLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger2.error("Failed to present in-app review flow", e)
    }
}
