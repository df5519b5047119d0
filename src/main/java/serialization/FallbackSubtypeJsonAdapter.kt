/*
 * Reads any JSON value as one fixed fallback value after logging the object's "type" label, and
 * throws on any attempt to write.
 */
package serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import logging.Logger

class FallbackSubtypeJsonAdapter(
  private val fallbackValue: Any?,
) : JsonAdapter<Any>() {
  private val LABEL_KEY = "type"

  /**
   * Skips names and values until it reaches "type", throws if the object ends first, and then
   * reads that value as a string.
   */
  private fun JsonReader.readLabel(): String {
    beginObject()
    while (true) {
      if (!hasNext()) throw JsonDataException("Missing label for $LABEL_KEY")
      if (selectName(JsonReader.Options.of(LABEL_KEY)) != -1) break

      skipName()
      skipValue()
    }

    return nextString()
  }

  override fun fromJson(reader: JsonReader): Any? {
    // Read the label from a peeked copy so the original reader can skip the whole value.
    val copy = reader.peekJson()
    try {
      val label = copy.readLabel()
      Logger.log(
        JsonDataException("Subtype '$label' is not supported. Falling back to default value.")
      )
    } finally {
      // Closed in finally, so the copy is released even when reading the label throws.
      copy.close()
    }

    // Skips the whole value on the real reader so the stream moves past it; if the label was
    // missing, the exception has already propagated and this line is never reached.
    reader.skipValue()

    return fallbackValue
  }

  override fun toJson(writer: JsonWriter, value: Any?) {
    throw JsonDataException("Serialization not supported for subtype: $value")
  }
}
