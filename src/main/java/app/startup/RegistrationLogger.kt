/*
 * Logs a fixed success line once device registration completes; INSTANCE is shared for reuse.
 */
package app.startup

import logging.Logger

internal class RegistrationLogger : () -> Unit {
    override fun invoke() {
        Logger.instance.log("Device registered after login successfully")
    }

    companion object {
        val INSTANCE = RegistrationLogger();
    }
}
