/*
 * Maps the active-devices response into domain types: count and limit become a DeviceLimitation
 * and each entry a Device.
 */
package dk.fensanix.feature_device_limit.data.dto

import devices.ActiveDevices
import devices.Device
import dk.fensanix.shared_entities.domain.DeviceLimitation
import dk.fensanix.shared_entities.dto.IBaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveDeviceDto(
  @Json(name = "count")
  val count: Int,
  @Json(name = "limit")
  val limit: Int,
  @Json(name = "activeDevices")
  val devices: List<DeviceDto>
) : IBaseDto<ActiveDevices> {
  override fun unwrap(): ActiveDevices {
    val deviceLimitation = DeviceLimitation(count, limit)
    // Copies the same four fields DeviceDto.unwrap copies and keeps list order; an empty list
    // yields an ActiveDevices with no devices.
    val unwrappedDevices = devices.map { deviceDto ->
      Device(
          model = deviceDto.model,
          name = deviceDto.name,
          dateSubtitle = deviceDto.dateSubtitle,
          deleteUrl = deviceDto.deleteUrl
      )
    }
    return ActiveDevices(
        deviceLimitation = deviceLimitation,
        devices = unwrappedDevices
    )
  }
}
