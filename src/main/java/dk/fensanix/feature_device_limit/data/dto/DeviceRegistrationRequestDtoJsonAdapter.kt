/*
 * Converts DeviceRegistrationRequestDto to and from a JSON object with keys token, device and
 * name, using one nullable string adapter for all three.
 */
package dk.fensanix.feature_device_limit.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceRegistrationRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceRegistrationRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "device", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeviceRegistrationRequestDto")
      append(')') }

  /**
   * Missing or null keys leave their fields null with no error; unknown keys are skipped along
   * with their values.
   */
  override fun fromJson(reader: JsonReader): DeviceRegistrationRequestDto {
    var token: String? = null
    var device: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          token = stringAdapter.fromJson(reader)
        }
        1 -> {
          device = stringAdapter.fromJson(reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // This is a positional call, so the order must match the constructor's token, device, name.
    return DeviceRegistrationRequestDto(token, device, name)
  }

  /**
   * Emits token, device and name in that order; a null request throws NullPointerException instead
   * of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DeviceRegistrationRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
