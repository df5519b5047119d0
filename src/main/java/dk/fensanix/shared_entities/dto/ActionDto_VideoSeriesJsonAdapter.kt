/*
 * Converts ActionDto.VideoSeries to and from a JSON object with the keys id and url. fromJson
 * reads the keys in any order into locals and skips unknown keys. It builds the object only after
 * the closing brace, so a required url can be checked once the whole object is seen. toJson writes
 * id, then url.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ActionDto_VideoSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.VideoSeries>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 for
   * ActionDto.VideoSeries and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ActionDto.VideoSeries").append(')') }

  override fun fromJson(reader: JsonReader): ActionDto.VideoSeries {
    var id: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionDto.VideoSeries(
        id = id,
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.VideoSeries?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id is handed to the writer as a JSON null, and the writer's serializeNulls setting
    // decides whether the key appears.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
