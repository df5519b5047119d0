/*
 * Converts ActionDto.SearchSubpage to and from a JSON object with two required string keys, title
 * and url. fromJson accepts the keys in any order, ignores unknown ones and builds the object only
 * after endObject; toJson writes title and then url.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("unused")
class ActionDto_SearchSubpageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionDto.SearchSubpage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionDto.SearchSubpage {
    reader.beginObject()

    var title: String? = null
    var url: String? = null

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        when (index) {
          0 -> {
            // An explicit null fails here immediately; an absent key fails later, at construction
            // below, with missingProperty.
            title = stringAdapter.fromJson(reader)
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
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
        // Unknown keys are skipped along with their values, so extra fields in the input are
        // ignored rather than rejected.
        reader.skipName()
        reader.skipValue()
      }
    }

    reader.endObject()
    // If a key appears twice, the last value wins, because each pass of the loop simply overwrites
    // the local.
    return ActionDto.SearchSubpage(title ?: throw Util.missingProperty("title", "title", reader),
        url ?: throw Util.missingProperty("url", "url", reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ActionDto.SearchSubpage?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.SearchSubpage)"
}
