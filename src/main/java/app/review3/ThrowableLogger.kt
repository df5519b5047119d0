package app.review3

import logging.Logger2

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Logs the throwable without any message.
        Logger2.error(e)
    }
}
