/*
 * Converts LabelOverlayItem objects to and from JSON objects with the keys title, media and
 * action. Each value goes through an adapter taken from the Moshi instance at construction.
 * fromJson stores fields in local nullable variables as the keys appear, in any order, and builds
 * the item only after the object closes. toJson writes the three keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_LabelOverlay_LabelOverlayItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.LabelOverlay.LabelOverlayItem>() {
  /**
   * Indexes 0, 1 and 2 here are the branch numbers matched in fromJson, so the order of the names
   * and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "media", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  /**
   * action is the only optional field: a missing key and an explicit JSON null both leave it null.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): AllerModuleDto.LabelOverlay.LabelOverlayItem {
    var title: String? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws a JsonDataException at once, while an absent key
        // is caught after the loop by missingProperty. A repeated key overwrites the earlier
        // value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        2 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllerModuleDto.LabelOverlay.LabelOverlayItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.LabelOverlay.LabelOverlayItem?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    // The action key is always named; with a null action, the writer's serializeNulls setting
    // decides whether null is written or the pair is dropped.
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * Capacity 66 is the exact length: 21 characters of prefix, 44 of type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.LabelOverlay.LabelOverlayItem")
      append(')') }
}
