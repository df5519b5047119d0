/*
 * Converts AllerModuleDto.Header to and from a JSON object with the keys id, title and icon. id
 * and title are required strings, and icon may be absent or null. The String and IconDto adapters
 * are resolved from Moshi once. fromJson accepts the keys in any order and skips unknown ones, and
 * toJson writes the three keys in the order id, title, icon.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.IconDto

internal class AllerModuleDto_HeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllerModuleDto.Header>() {
  /**
   * The when branches in fromJson use these positions: 0 is id, 1 is title and 2 is icon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

  /**
   * The nullable IconDto adapter type makes icon optional here, whereas ContentGridItem reads icon
   * with a non-null adapter.
   */
  private val nullableIconDtoAdapter: JsonAdapter<IconDto?> =
    moshi.adapter(IconDto::class.java, kotlin.collections.emptySet(), "icon")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.Header)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.Header {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var icon: IconDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Both a missing "icon" key and "icon":null leave icon as null.
        2 -> icon = nullableIconDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"News","id":"h"} yields Header(id = "h", title = "News", icon = null),
    // and {"id":"h"} fails on title.
    return AllerModuleDto.Header(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.Header?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    nullableIconDtoAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
