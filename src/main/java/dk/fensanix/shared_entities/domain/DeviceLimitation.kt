/*
 * Compares a device count with its limit.
 */
package dk.fensanix.shared_entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceLimitation(
  val count: Int,
  val limit: Int,
) : Parcelable {
  /**
   * Uses strict less-than, so count 3 with limit 3 returns false.
   */
  fun canAddDevice(): Boolean = count < limit
}
