/*
 * Converts BrandRequestDto to and from a JSON object whose single key, items, holds the ids list.
 * The Kotlin property ids and the JSON key items differ, so the error helpers are given both
 * names. toJson writes the list under items.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BrandRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrandRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Built for the parameterized type List<String>, so each element goes through Moshi's String
   * adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BrandRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): BrandRequestDto {
    var ids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a JSON null and an absent items key throw, while an empty array is accepted and
        // yields an empty list.
        0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("ids", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrandRequestDto(
        ids = ids ?: throw missingProperty("ids", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfStringAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
