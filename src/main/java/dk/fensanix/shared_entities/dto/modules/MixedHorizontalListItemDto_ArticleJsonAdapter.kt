/*
 * Maps MixedHorizontalListItemDto.Article to and from a JSON object with ten keys, of which only
 * media, title and subtitle are required. The constructor gets an adapter for each field type from
 * Moshi once. fromJson fills nullable locals as keys arrive in any order and enforces the three
 * required fields only after the closing brace. toJson writes all ten names in declaration order.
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
 * class Article(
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
public class MixedHorizontalListItemDto_ArticleJsonAdapter(moshi: Moshi) :
    JsonAdapter<MixedHorizontalListItemDto.Article>() {
  /**
   * The position in this list is the index selectName returns, so the branches 0 to 9 in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "accessory", "title",
      "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> =
      moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Uses the same String type as stringAdapter but is a separate instance, so description may be
   * null while title and subtitle may not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Reads and writes both mediaAction and textAction.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "mediaAction")

  private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java,
      emptySet(), "tag")

  private val nullableIconDtoAdapter: JsonAdapter<IconDto?> = moshi.adapter(IconDto::class.java,
      emptySet(), "icon")

  /**
   * The boxed Float lets a missing or null progressPercentage stay null instead of becoming 0.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  public override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.Article {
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
        // Required fields reject an explicit JSON null right away, while the optional fields below
        // accept it.
        0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        1 -> accessory = nullableAccessoryDtoAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> mediaAction = nullableActionDtoAdapter.fromJson(reader)
        // Reuses the adapter instance that mediaAction uses.
        6 -> textAction = nullableActionDtoAdapter.fromJson(reader)
        7 -> tag = nullableTagDtoAdapter.fromJson(reader)
        8 -> icon = nullableIconDtoAdapter.fromJson(reader)
        9 -> progressPercentage = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must come before skipValue.
          // Unknown keys and any nested values they carry are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys surface here. For example, {"media":{…},"title":"t"} is read to its
    // end and then fails on subtitle. Optional fields that never arrived pass through as null.
    return MixedHorizontalListItemDto.Article(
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

  public override fun toJson(writer: JsonWriter, value_: MixedHorizontalListItemDto.Article?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("accessory")
    // Null optional values are handed to the writer as null, and the writer's serializeNulls
    // setting decides whether their names are kept.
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
   * 56 covers "GeneratedJsonAdapter(" (21), "MixedHorizontalListItemDto.Article" (34) and ")" (1).
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MixedHorizontalListItemDto.Article").append(')')
    }
}
