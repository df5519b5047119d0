/*
 * Converts MixedHorizontalListItemDto.PodcastEpisode to and from a JSON object using per-field
 * adapters obtained from Moshi at construction. fromJson collects the ten known keys in any order
 * into locals, skips the rest, and only then constructs the object. It fails if media, title or
 * subtitle is missing or null. toJson emits all ten keys in the same order as options and throws
 * on a null value.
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

class MixedHorizontalListItemDto_PodcastEpisodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixedHorizontalListItemDto.PodcastEpisode>() {
  /**
   * Branch numbers 0 to 9 in fromJson are positions in this list, so the list and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "accessory", "title",
      "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage")

  /**
   * The type is nullable because the required check is done by fromJson, not by this adapter.
   */
  private val mediaDtoAdapter: JsonAdapter<MediaDto?> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> =
      moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Used for both mediaAction and textAction, which share the ActionDto type.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "mediaAction")

  private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java,
      emptySet(), "tag")

  private val nullableIconDtoAdapter: JsonAdapter<IconDto?> = moshi.adapter(IconDto::class.java,
      emptySet(), "icon")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  override fun toString(): String = "GeneratedJsonAdapter(MixedHorizontalListItemDto.PodcastEpisode)"

  /**
   * For example, {"media":{…},"title":"T","subtitle":"S","tag":null} gives null for tag,
   * description and the other optional fields. A second "title" key would overwrite the first.
   */
  override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.PodcastEpisode = reader.run {
    beginObject()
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
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit null for a required key fails here with its path, before the rest of the
        // object is read.
        0 -> media = mediaDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull("media", "media",
            reader)
        1 -> accessory = nullableAccessoryDtoAdapter.fromJson(this)
        2 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // Optional fields accept null directly, so both an absent key and a null value leave the
        // field null.
        4 -> description = nullableStringAdapter.fromJson(this)
        5 -> mediaAction = nullableActionDtoAdapter.fromJson(this)
        6 -> textAction = nullableActionDtoAdapter.fromJson(this)
        7 -> tag = nullableTagDtoAdapter.fromJson(this)
        8 -> icon = nullableIconDtoAdapter.fromJson(this)
        9 -> progressPercentage = nullableFloatAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Unknown names reach here as -1, and the value is skipped whole, however deeply it is
          // nested.
          skipValue()
        }
      }
    }
    endObject()
    // Any required local still null here means the key never appeared, since explicit nulls
    // already threw in the loop.
    MixedHorizontalListItemDto.PodcastEpisode(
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

  /**
   * A null value throws, so callers that may hold null must use the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: MixedHorizontalListItemDto.PodcastEpisode?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("media")
      // Keys are written in the order of options, and nullable ones are included even when their
      // value is null.
      mediaDtoAdapter.toJson(this, value_.media)
      name("accessory")
      nullableAccessoryDtoAdapter.toJson(this, value_.accessory)
      name("title")
      stringAdapter.toJson(this, value_.title)
      name("subtitle")
      stringAdapter.toJson(this, value_.subtitle)
      name("description")
      nullableStringAdapter.toJson(this, value_.description)
      name("mediaAction")
      nullableActionDtoAdapter.toJson(this, value_.mediaAction)
      name("textAction")
      nullableActionDtoAdapter.toJson(this, value_.textAction)
      name("tag")
      nullableTagDtoAdapter.toJson(this, value_.tag)
      name("icon")
      nullableIconDtoAdapter.toJson(this, value_.icon)
      name("progressPercentage")
      nullableFloatAdapter.toJson(this, value_.progressPercentage)
      endObject()
    }
  }
}
