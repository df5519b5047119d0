/*
 * Converts BannerDto.Sticky to and from a JSON object with the keys title and action. fromJson
 * reads the keys in any order, skips unknown ones, and hands the action value to the ActionDto
 * adapter the Moshi instance supplies. title is required, while action may be absent or null.
 * toJson writes title, then action.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BannerDto_StickyJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDto.Sticky>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Resolved from the Moshi instance, so how an action object is read depends on the adapter
   * registered there for ActionDto.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  /**
   * 38 is the exact length of GeneratedJsonAdapter(BannerDto.Sticky).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BannerDto.Sticky").append(')') }

  override fun fromJson(reader: JsonReader): BannerDto.Sticky {
    var title: String? = null
    var action: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null title throws here, while an absent title throws only once the
        // object has been closed.
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        1 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerDto.Sticky(
        title = title ?: throw missingProperty("title", "title", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerDto.Sticky?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
