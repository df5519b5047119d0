/*
 * Converts a single ContentGrid.ContentGridItem to and from a JSON object with the keys title,
 * icon and action. title and icon are required, and action may be absent or null. The adapters for
 * String, IconDto and ActionDto are taken from Moshi once, at construction. fromJson gathers the
 * values in any key order and checks the required ones after endObject. toJson always writes all
 * three keys in the order title, icon, action.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto

internal class AllerModuleDto_ContentGrid_ContentGridItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllerModuleDto.ContentGrid.ContentGridItem>() {
  /**
   * Indexes 0, 1 and 2 in fromJson correspond to "title", "icon" and "action" in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "action")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")

  private val iconDtoAdapter: JsonAdapter<IconDto> =
    moshi.adapter(IconDto::class.java, kotlin.collections.emptySet(), "icon")

  /**
   * This adapter is declared with a nullable type, so its result can be stored directly without
   * the null check used for title and icon.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
    moshi.adapter(ActionDto::class.java, kotlin.collections.emptySet(), "action")

  override fun toString(): String =
      "GeneratedJsonAdapter(AllerModuleDto.ContentGrid.ContentGridItem)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.ContentGrid.ContentGridItem {
    reader.beginObject()
    var title: String? = null
    var icon: IconDto? = null
    var action: ActionDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // The icon adapter is non-nullable here. A JSON null for "icon" fails immediately, even
        // though Header treats icon as optional.
        1 -> icon = iconDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // Both an absent "action" key and an explicit null leave action as null, and neither
        // raises an error.
        2 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"icon":{...},"title":"Home"} gives ContentGridItem(title = "Home", icon = that
    // IconDto, action = null), and {"title":"Home"} fails on icon.
    return AllerModuleDto.ContentGrid.ContentGridItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.ContentGrid.ContentGridItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    iconDtoAdapter.toJson(writer, value_.icon)
    writer.name("action")
    // The "action" key is written even when action is null, and the null value is passed on to the
    // action adapter.
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
