/*
 * Converts AllerModuleDto.ContinuePlaceholder, whose only field is a required "id" string, to and
 * from JSON. fromJson reads an object, skips every key other than "id" and fails if id is null or
 * absent. toJson writes an object containing only "id".
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AllerModuleDto_ContinuePlaceholderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllerModuleDto.ContinuePlaceholder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.ContinuePlaceholder)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.ContinuePlaceholder {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "id" fails at this point, and a repeated "id" keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"p1","extra":true} yields ContinuePlaceholder(id = "p1"), and {} fails
    // because id was never set.
    return AllerModuleDto.ContinuePlaceholder(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * The value itself must not be null. Callers that may hold a null placeholder wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.ContinuePlaceholder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
