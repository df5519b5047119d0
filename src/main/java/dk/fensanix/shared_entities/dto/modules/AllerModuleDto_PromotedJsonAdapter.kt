/*
 * Converts an AllerModuleDto.Promoted to and from a JSON object of seven keys through Moshi.
 * Adapters for each field type are fetched once in the constructor and reused in both directions.
 * fromJson fills local variables by key and skips unknown keys. After the object closes, it
 * requires id, title, subtitle, label and media, and lets tag and action be null or absent. toJson
 * writes all seven keys in a fixed order.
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

internal class AllerModuleDto_PromotedJsonAdapter(moshi: Moshi) : JsonAdapter<AllerModuleDto.Promoted>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson switch on that index, so the order here and there must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title", "subtitle",
      "label", "media", "action")

  /**
   * One string adapter serves id, title, subtitle and label, although it is requested under the
   * name "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java,
      emptySet(), "tag")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): AllerModuleDto.Promoted {
    reader.beginObject()
    var id: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var label: String? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // tag has no null check: an explicit JSON null and an absent key both leave it null, and
        // it is passed to the constructor as is.
        1 -> tag = nullableTagDtoAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("subtitle", "subtitle", reader)
        4 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label", reader)
        5 -> media = mediaDtoAdapter.fromJson(reader) ?: throw unexpectedNull("media", "media",
            reader)
        6 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName drops the unmatched key, skipValue discards its value with any nested
          // content, so an extra field such as an unknown object does not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run after endObject in argument order; for example, an object with only id,
    // title, subtitle and label passes the first four and fails at media with missingProperty.
    return AllerModuleDto.Promoted(
        id = id ?: throw missingProperty("id", "id", reader),
        tag = tag,
        title = title ?: throw missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
        label = label ?: throw missingProperty("label", "label", reader),
        media = media ?: throw missingProperty("media", "media", reader),
        action = action
    )
  }

  /**
   * Throws on a null Promoted instead of writing null; a null tag or action inside it is handed to
   * its nullable adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.Promoted?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("tag")
    nullableTagDtoAdapter.toJson(writer, value_.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * 45 is the exact result length: a 21-character prefix, a 23-character class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.Promoted").append(')') }
}
