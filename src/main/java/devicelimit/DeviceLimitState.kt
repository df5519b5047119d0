/*
 * Sealed set of device-limit states. Each is a data class with two nullable messages that have
 * fixed defaults, and toError turns it into the matching DeviceLimitEvent error carrying the same
 * messages.
 */
package devicelimit

import dk.fensanix.shared_entities.domain.DeviceLimitEvent

sealed class DeviceLimitState {
    data class LimitReachedError(
        val debugMessage: String? = "Debug Limit exceeded",
        val errorMessage: String? = "Error limit exceeded"
    ) : DeviceLimitState() {
        override fun toError(): DeviceLimitEvent.DeviceLimitError =
            DeviceLimitEvent.DeviceLimitError.LimitReachedError(debugMessage, errorMessage)
    }

    /**
     * Its default texts are the same as LimitReachedError's, so without passed messages only the
     * type tells the two apart.
     */
    data class NotRegisteredError(
        val debugMessage: String? = "Debug Limit exceeded",
        val errorMessage: String? = "Error limit exceeded"
    ) : DeviceLimitState() {
        override fun toError(): DeviceLimitEvent.DeviceLimitError =
            DeviceLimitEvent.DeviceLimitError.NotRegisteredError(debugMessage, errorMessage)
    }

    abstract fun toError(): DeviceLimitEvent.DeviceLimitError
}
