/*
 * Parcelable device-limit failures; both error cases carry a nullable debug message and a nullable
 * error message.
 */
package dk.fensanix.shared_entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface DeviceLimitEvent : Parcelable {
  /**
   * Sealed, so a `when` over DeviceLimitError needs only these two cases.
   */
  sealed class DeviceLimitError : DeviceLimitEvent {
    @Parcelize
    data class LimitReachedError(
      val debugMessage: String?,
      val errorMessage: String?
    ) : DeviceLimitError()

    @Parcelize
    data class NotRegisteredError(
      val debugMessage: String?,
      val errorMessage: String?
    ) : DeviceLimitError()
  }
}
