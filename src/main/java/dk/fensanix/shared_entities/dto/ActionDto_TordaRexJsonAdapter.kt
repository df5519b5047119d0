/*
 * Maps ActionDto.TordaRex to and from a two-key JSON object, scanning the keys in any order and
 * skipping unknown ones. No presence is tracked, so every read ends in the plain constructor.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Reads and writes ActionDto.TordaRex. "url" must be a non-null string, while "id" may be
 * absent or null and becomes null either way.
 */
@Suppress("unused")
class ActionDto_TordaRexJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionDto.TordaRex>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionDto.TordaRex {
    reader.beginObject()

    var id: String? = null
    var url: String? = null

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        when (index) {
          0 -> {
            // Nothing is recorded about whether id appeared, so the constructor cannot tell an
            // explicit null from a missing key.
            id = nullableStringAdapter.fromJson(reader)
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

    // url is checked only after endObject, so a missing url is reported through missingProperty
    // once the whole object has been consumed.
    reader.endObject()
    return ActionDto.TordaRex(
      id = id,
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ActionDto.TordaRex?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // id is written even when null, in the same position it has in options.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.TordaRex)"
}
