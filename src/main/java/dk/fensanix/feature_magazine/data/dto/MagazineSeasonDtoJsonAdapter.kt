/*
 * Converts MagazineSeasonDto to and from a JSON object that has two required keys, "title" and
 * "magazines". fromJson collects both into locals and skips unknown names, then builds the DTO
 * once the object ends; toJson writes both keys in that order.
 */
package dk.fensanix.feature_magazine.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MagazineSeasonDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MagazineSeasonDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "magazines")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * The parameterized List type lets Moshi supply a list adapter that hands each element to the
   * adapter for MagazineSeriesItemDto.
   */
  private val magazinesAdapter: JsonAdapter<List<MagazineSeriesItemDto>> =
      moshi.adapter<List<MagazineSeriesItemDto>>(Types.newParameterizedType(List::class.java,
      MagazineSeriesItemDto::class.java), emptySet(), "magazines")

  override fun fromJson(reader: JsonReader): MagazineSeasonDto {
    var name: String? = null
    var magazines: List<MagazineSeriesItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property "name" and the JSON key "title", because the
        // two differ.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "title",
            reader)
        1 -> magazines = magazinesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("magazines", "magazines", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, this throws missingProperty; an empty "magazines" array is
    // accepted and gives an empty list.
    return MagazineSeasonDto(
        name = name ?: throw Util.missingProperty("name", "title", reader),
        magazines = magazines ?: throw Util.missingProperty("magazines", "magazines", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MagazineSeasonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nameAdapter.toJson(writer, value_.name)
    writer.name("magazines")
    magazinesAdapter.toJson(writer, value_.magazines)
    writer.endObject()
  }

  /**
   * The capacity of 39 is 21 characters for the prefix, 17 for "MagazineSeasonDto" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MagazineSeasonDto").append(')') }
}
