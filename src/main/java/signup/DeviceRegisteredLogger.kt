/*
 * Logs a debug line when device registration after sign-up completes.
 */
package signup

import logging.Logger2

object DeviceRegisteredLogger : () -> Unit {
    override fun invoke() {
        Logger2.instance.debug("Device registered after signup successfully")
    }
}
