/*
 * Carries a device registration request (token, device and name, all nullable), serialized under
 * the same JSON names.
 */
package dk.fensanix.feature_device_limit.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRegistrationRequestDto(
  @Json(name = "token")
  val token: String?,
  @Json(name = "device")
  val device: String?,
  @Json(name = "name")
  val name: String?,
)
