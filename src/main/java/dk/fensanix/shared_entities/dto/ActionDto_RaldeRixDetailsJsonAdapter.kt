/*
 * Converts ActionDto.RaldeRixDetails to and from JSON with a required url and an optional id.
 * While reading, values land in locals, and url is checked only once the object is closed. While
 * writing, id is emitted first through the nullable adapter and url second through the non-null
 * one.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps ActionDto.RaldeRixDetails.
 * "url" is required; "id" may be absent or null.
 */
class ActionDto_RaldeRixDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.RaldeRixDetails>() {
  /**
   * id is index 0 and url is index 1, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  /**
   * It is typed String? so that a JSON null for id becomes a null property rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ActionDto.RaldeRixDetails {
    var id: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No unexpectedNull here, unlike url. {"id":null,"url":"u"} reads as id null.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A duplicate key keeps its last value. Unknown keys have already been skipped by this point.
    reader.endObject()
    // Only url can fail here. An id that was never present is simply null.
    return ActionDto.RaldeRixDetails(
        id = id,
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.RaldeRixDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id is written as JSON null only if the writer serializes nulls. Otherwise the key is
    // left out.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.RaldeRixDetails)"
}
