/*
 * Converts between a JSON object and AllerModuleDto.TopPage, and all five fields must be present
 * and non-null. The constructor gets one nested adapter per field type from the given Moshi
 * instance, and both directions reuse these adapters. fromJson matches keys against a fixed option
 * list and collects the values into locals. It builds the TopPage only after the object has
 * closed. toJson writes the five keys in one fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * ```kotlin
 * class TopPage(
 *     val id: String,
 *     val media: MediaDto,
 *     val title: String,
 *     val subtitle: String,
 *     val colors: LayerColorsDto,
 * )
 * ```
 */
public class AllerModuleDto_TopPageJsonAdapter(moshi: Moshi) : JsonAdapter<AllerModuleDto.TopPage>() {
  /**
   * selectName returns the position in this list, so 0 is id and 4 is colors, and the when
   * branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "media", "title", "subtitle",
      "colors")

  /**
   * This one instance reads and writes id, title and subtitle alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> =
      moshi.adapter(LayerColorsDto::class.java, emptySet(), "colors")

  public override fun fromJson(reader: JsonReader): AllerModuleDto.TopPage {
    var id: String? = null
    var media: MediaDto? = null
    var title: String? = null
    var subtitle: String? = null
    var colors: LayerColorsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here at once. If a key appears twice,
        // the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> colors = layerColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
            "colors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run first. skipValue then
          // drops the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after endObject. For example, an object without "colors"
    // is read to its end and then fails with a missing-property error for colors.
    return AllerModuleDto.TopPage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        colors = colors ?: throw Util.missingProperty("colors", "colors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AllerModuleDto.TopPage?) {
    // A null TopPage is rejected rather than written as JSON null, so callers that need null
    // output must go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("colors")
    layerColorsDtoAdapter.toJson(writer, value_.colors)
    writer.endObject()
  }

  /**
   * The capacity of 44 is "GeneratedJsonAdapter(" (21 characters) plus "AllerModuleDto.TopPage"
   * (22) plus ")" (1).
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.TopPage").append(')')
    }
}
