/*
 * Converts JSON objects to and from MixedHorizontalListItemDto.MagazineItem. fromJson matches each
 * key against a fixed table of ten names and gives the value to the matching property adapter. The
 * values wait in local variables until the object closes, and only then is the item built. toJson
 * emits the same ten keys in the same order through the same adapters, which are resolved once at
 * construction and reused by every call.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.MediaDto

class MixedHorizontalListItemDto_MagazineItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MixedHorizontalListItemDto.MagazineItem>() {
  /**
   * selectName returns a name's index in this list, so the order must match branches 0 to 9 in
   * fromJson; reordering would route values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "accessory", "title",
      "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> =
      moshi.adapter<MediaDto>(MediaDto::class.java, emptySet(), "media")

  private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> =
      moshi.adapter<AccessoryDto?>(AccessoryDto::class.java, emptySet(), "accessory")

  /**
   * One non-null String adapter handles both title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  /**
   * Used for both mediaAction and textAction.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter<ActionDto?>(ActionDto::class.java, emptySet(), "mediaAction")

  private val nullableTagDtoAdapter: JsonAdapter<TagDto?> =
      moshi.adapter<TagDto?>(TagDto::class.java, emptySet(), "tag")

  private val nullableIconDtoAdapter: JsonAdapter<IconDto?> =
      moshi.adapter<IconDto?>(IconDto::class.java, emptySet(), "icon")

  /**
   * Float::class.javaObjectType asks for the boxed type, so that a JSON null can become a Kotlin
   * null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "progressPercentage")

  /**
   * Either returns a complete object or throws; null is never returned. A duplicate key overwrites
   * the value read earlier.
   */
  override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.MagazineItem? {
    var media: MediaDto? = null
    var accessory: AccessoryDto? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var mediaAction: ActionDto? = null
    var textAction: ActionDto? = null
    var tag: TagDto? = null
    var icon: IconDto? = null
    var progressPercentage: Float? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property throws a JsonDataException right away,
        // naming the property and the reader path. Optional properties accept null silently.
        0 -> media = mediaDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("media", "media", reader)
        1 -> accessory = nullableAccessoryDtoAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> mediaAction = nullableActionDtoAdapter.fromJson(reader)
        6 -> textAction = nullableActionDtoAdapter.fromJson(reader)
        7 -> tag = nullableTagDtoAdapter.fromJson(reader)
        8 -> icon = nullableIconDtoAdapter.fromJson(reader)
        9 -> progressPercentage = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // An unknown name is left unconsumed by selectName (-1), so the name is skipped and then
          // its entire value, before moving to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is caught only here, after the object has closed. For example,
    // {"title":"A","subtitle":"B"} leaves media null and throws missingProperty for media.
    return MixedHorizontalListItemDto.MagazineItem(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        accessory = accessory,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description = description,
        mediaAction = mediaAction,
        textAction = textAction,
        tag = tag,
        icon = icon,
        progressPercentage = progressPercentage
    )
  }

  override fun toJson(writer: JsonWriter, value_: MixedHorizontalListItemDto.MagazineItem?) {
    // Callers that need to write null must wrap this adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // All ten keys are written, even for null values; whether null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("accessory")
    nullableAccessoryDtoAdapter.toJson(writer, value_.accessory)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("mediaAction")
    nullableActionDtoAdapter.toJson(writer, value_.mediaAction)
    writer.name("textAction")
    nullableActionDtoAdapter.toJson(writer, value_.textAction)
    writer.name("tag")
    nullableTagDtoAdapter.toJson(writer, value_.tag)
    writer.name("icon")
    nullableIconDtoAdapter.toJson(writer, value_.icon)
    writer.name("progressPercentage")
    nullableFloatAdapter.toJson(writer, value_.progressPercentage)
    writer.endObject()
  }

  /**
   * Capacity 61 is the exact length: 21 characters of "GeneratedJsonAdapter(", 39 of
   * "MixedHorizontalListItemDto.MagazineItem" and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MixedHorizontalListItemDto.MagazineItem").append(')')
    }
}
