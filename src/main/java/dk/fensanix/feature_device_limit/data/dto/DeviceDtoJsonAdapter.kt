/*
 * Converts DeviceDto to and from a JSON object with keys device, name, dateSubtitle and deleteUrl.
 * Every field is optional, so a missing or null value just leaves that field null.
 */
package dk.fensanix.feature_device_limit.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device", "name", "dateSubtitle",
      "deleteUrl")

  /**
   * One nullable string adapter serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "model")

  override fun toString(): String =
      buildString(31) { append("GeneratedJsonAdapter(").append("DeviceDto").append(')') }

  /**
   * Fields absent from the JSON stay null, and unknown keys are skipped together with their
   * values; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): DeviceDto {
    var model: String? = null
    var name: String? = null
    var dateSubtitle: String? = null
    var deleteUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The JSON key device is stored as model.
        0 -> {
          model = stringAdapter.fromJson(reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
        }
        2 -> {
          dateSubtitle = stringAdapter.fromJson(reader)
        }
        3 -> {
          deleteUrl = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return DeviceDto(model, name, dateSubtitle, deleteUrl)
  }

  /**
   * Writes all four keys in declaration order, with key device carrying model. A null DeviceDto
   * throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DeviceDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    stringAdapter.toJson(writer, value.model)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("dateSubtitle")
    stringAdapter.toJson(writer, value.dateSubtitle)
    writer.name("deleteUrl")
    stringAdapter.toJson(writer, value.deleteUrl)
    writer.endObject()
  }
}
