/*
 * Converts ActionDto.VideoDetails to and from a JSON object holding two required strings, id and
 * url. They are read in any order, with unknown keys skipped, and written back as id then url;
 * both properties go through stringAdapter.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("unused")
class ActionDto_VideoDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionDto.VideoDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionDto.VideoDetails {
    reader.beginObject()

    var id: String? = null
    var url: String? = null

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        when (index) {
          0 -> {
            // A JSON null for id or url throws unexpectedNull right away, without waiting for the
            // end of the object.
            id = stringAdapter.fromJson(reader)
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }
          }
          1 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
            }
          }
        }
      }
      else {
        reader.skipName()
        reader.skipValue()
      }
    }

    reader.endObject()
    // Reaching here with either local still null means that key never appeared. A repeated key
    // keeps its last value.
    return ActionDto.VideoDetails(id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ActionDto.VideoDetails?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are always emitted, since neither property can be null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.VideoDetails)"
}
