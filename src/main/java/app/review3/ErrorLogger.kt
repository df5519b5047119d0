/*
 * Logs a throwable to Logger2 without a message; loadResource uses it as its error hook.
 */
package app.review3

import logging.Logger2

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger2.error(e)
    }
}
