/*
 * Holds one device entry from the response with every field nullable; the JSON key device fills
 * the model property.
 */
package dk.fensanix.feature_device_limit.data.dto

import devices.Device
import dk.fensanix.shared_entities.dto.IBaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDto(
  @Json(name = "device")
  val model: String?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "dateSubtitle")
  val dateSubtitle: String?,
  @Json(name = "deleteUrl")
  val deleteUrl: String?,
) : IBaseDto<Device> {
  /**
   * Copies the four fields unchanged into the domain Device, nulls included.
   */
  override fun unwrap(): Device {
    return Device(
        model = model,
        name = name,
        dateSubtitle = dateSubtitle,
        deleteUrl = deleteUrl
    )
  }
}
