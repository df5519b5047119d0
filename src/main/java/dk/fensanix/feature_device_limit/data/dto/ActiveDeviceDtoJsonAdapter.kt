/*
 * Converts ActiveDeviceDto to and from a JSON object whose keys are count, limit and
 * activeDevices, the last holding the devices list. Unknown keys are skipped, and all three keys
 * are required on read.
 */
package dk.fensanix.feature_device_limit.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActiveDeviceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveDeviceDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("count", "limit", "activeDevices")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  /**
   * Builds the List<DeviceDto> type at runtime so Moshi can resolve an element adapter for
   * DeviceDto.
   */
  private val deviceListAdapter: JsonAdapter<List<DeviceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeviceDto::class.java),
          emptySet(), "devices")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ActiveDeviceDto").append(')') }

  /**
   * A key present with null throws unexpectedNull at once; a key absent throws missingProperty
   * after endObject. A key given twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ActiveDeviceDto {
    var count: Int? = null
    var limit: Int? = null
    var devices: List<DeviceDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        }
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }
        2 -> {
          // Errors name the property devices and the JSON key activeDevices.
          devices = deviceListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devices", "activeDevices", reader)
        }
      }
    }
    reader.endObject()
    return ActiveDeviceDto(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        devices = devices ?: throw Util.missingProperty("devices", "activeDevices", reader)
    )
  }

  /**
   * Writes keys in the fixed order count, limit, activeDevices; a null value throws instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ActiveDeviceDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.name("activeDevices")
    deviceListAdapter.toJson(writer, value.devices)
    writer.endObject()
  }
}
