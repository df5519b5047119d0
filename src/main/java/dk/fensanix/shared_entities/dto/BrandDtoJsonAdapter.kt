/*
 * Converts BrandDto to and from a JSON object whose keys id, name and image are all required.
 * fromJson reads the keys in any order, skips unknown ones, and passes the image object to the
 * MediaDto adapter from Moshi. The BrandDto is constructed only after endObject, so an absent key
 * is detected once the whole object has been read. toJson writes id, name and image in that order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BrandDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrandDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "image")

  /**
   * Shared by id and name, because both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "image")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BrandDto").append(')') }

  override fun fromJson(reader: JsonReader): BrandDto {
    var id: String? = null
    var name: String? = null
    var image: MediaDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each key rejects an explicit JSON null at once, naming the property and the JSON key; a
        // repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> image = mediaDtoAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order id, name, image, so when several keys are missing the error
    // reports the first one in that order.
    return BrandDto(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        image = image ?: throw missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    mediaDtoAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
