/*
 * Maps ActionDto.MagazineDetails to and from a JSON object with two required string keys, id and
 * url. fromJson gathers the values while reading and validates them after endObject. toJson always
 * writes id first, then url, using the String adapter both fields share.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps ActionDto.MagazineDetails.
 * "id" and "url" are both required non-null strings.
 */
class ActionDto_MagazineDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.MagazineDetails>() {
  /**
   * selectName returns 0 for id and 1 for url. It returns -1 for anything else, which the skip
   * branch handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ActionDto.MagazineDetails {
    var id: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each key rejects a JSON null at once. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after the whole object is read. {"id":"7"} therefore fails
    // on url, not earlier.
    return ActionDto.MagazineDetails(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.MagazineDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No null check is needed per field, because both properties are non-null strings.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.MagazineDetails)"
}
