/*
 * Converts an AllerModuleDto.Selection.SelectionItem to and from a JSON object through Moshi.
 * Adapters for media, strings, action and accessory are obtained once from Moshi in the
 * constructor and reused in both directions. fromJson requires media, title, subtitle and
 * accessory. It treats description and action as optional, so either may be null or absent, and it
 * skips unknown keys. toJson writes all six keys in a fixed order and passes optional values to
 * their nullable adapters unchanged.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

internal class AllerModuleDto_Selection_SelectionItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.Selection.SelectionItem>() {
  /**
   * selectName maps a key to its index in this list, and the when in fromJson relies on that
   * index, so reordering one without the other misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "title", "subtitle",
      "description", "action", "accessory")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Both this and stringAdapter are requested for String; the difference is that stringAdapter
   * results are null-checked at each use, while this one's result for description is stored as
   * returned.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  private val accessoryDtoAdapter: JsonAdapter<AccessoryDto> =
      moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

  override fun fromJson(reader: JsonReader): AllerModuleDto.Selection.SelectionItem {
    reader.beginObject()
    var media: MediaDto? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var action: ActionDto? = null
    var accessory: AccessoryDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw unexpectedNull("media", "media",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("subtitle", "subtitle", reader)
        // An explicit JSON null and a missing description both end as null, with no error.
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> action = nullableActionDtoAdapter.fromJson(reader)
        // accessory is required even though action before it is optional; a JSON null here fails
        // at once with unexpectedNull.
        5 -> accessory = accessoryDtoAdapter.fromJson(reader) ?:
            throw unexpectedNull("accessory", "accessory", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its full value are both consumed, so parsing continues with the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, in parameter order, so an item lacking
    // both media and accessory reports media.
    return AllerModuleDto.Selection.SelectionItem(
        media = media ?: throw missingProperty("media", "media", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
        description = description,
        action = action,
        accessory = accessory ?: throw missingProperty("accessory", "accessory", reader)
    )
  }

  /**
   * Throws on a null item instead of writing null; callers needing null output must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.Selection.SelectionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    // A null description is passed to the nullable adapter as is rather than being left out of the
    // object.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.name("accessory")
    accessoryDtoAdapter.toJson(writer, value_.accessory)
    writer.endObject()
  }

  /**
   * 60 is the exact result length: 21 for the prefix, 38 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.Selection.SelectionItem").append(')') }
}
