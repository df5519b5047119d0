/*
 * Serializes and deserializes MixedHorizontalListItemDto.PrinoLin as a JSON object with ten keys.
 * Media, title and subtitle are required and the other seven are optional. Every nested adapter is
 * resolved from Moshi once, in the constructor. Reading gathers values into locals in whatever
 * order the keys arrive and builds the object only after the closing brace. Writing emits every
 * name in a fixed order, including those whose values are null.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * ```kotlin
 * class PrinoLin(
 *     val media: MediaDto,
 *     val accessory: AccessoryDto?,
 *     val title: String,
 *     val subtitle: String,
 *     val description: String?,
 *     val mediaAction: ActionDto?,
 *     val textAction: ActionDto?,
 *     val tag: TagDto?,
 *     val icon: IconDto?,
 *     val progressPercentage: Float?,
 * )
 * ```
 */
public class MixedHorizontalListItemDto_PrinoLinJsonAdapter(moshi: Moshi) :
    JsonAdapter<MixedHorizontalListItemDto.PrinoLin>() {
  /**
   * The when in fromJson matches on these indices, from 0 for media to 9 for progressPercentage,
   * so any reordering here must be matched in the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "accessory", "title",
      "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  /**
   * This adapter is nullable, so accessory may be absent or null.
   */
  private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> =
      moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

  /**
   * Also handles subtitle, because both fields are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * A single instance handles both mediaAction and textAction.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "mediaAction")

  private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java,
      emptySet(), "tag")

  private val nullableIconDtoAdapter: JsonAdapter<IconDto?> = moshi.adapter(IconDto::class.java,
      emptySet(), "icon")

  /**
   * javaObjectType picks the boxed Float, so null can be represented.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  public override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.PrinoLin {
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
        0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        // Optional fields have no null check, so a JSON null and an absent key both leave the
        // local as null.
        1 -> accessory = nullableAccessoryDtoAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // If subtitle appears twice, the later value replaces the earlier one.
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> mediaAction = nullableActionDtoAdapter.fromJson(reader)
        6 -> textAction = nullableActionDtoAdapter.fromJson(reader)
        7 -> tag = nullableTagDtoAdapter.fromJson(reader)
        8 -> icon = nullableIconDtoAdapter.fromJson(reader)
        9 -> progressPercentage = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name has to be skipped before its value because selectName left it unread. This
          // lets extra keys in the input pass without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, so a missing media, title or subtitle is reported
    // only once the whole object has been consumed.
    return MixedHorizontalListItemDto.PrinoLin(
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

  public override fun toJson(writer: JsonWriter, value_: MixedHorizontalListItemDto.PrinoLin?) {
    // Writing a null PrinoLin throws, so nullable use needs this adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
    // Writes the number when it is present and null otherwise. A null is kept in the output only
    // if the writer serializes nulls.
    nullableFloatAdapter.toJson(writer, value_.progressPercentage)
    writer.endObject()
  }

  /**
   * Builds "GeneratedJsonAdapter(MixedHorizontalListItemDto.PrinoLin)". The 62 only sets the
   * builder's starting capacity.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("MixedHorizontalListItemDto.PrinoLin").append(')')
    }
}
