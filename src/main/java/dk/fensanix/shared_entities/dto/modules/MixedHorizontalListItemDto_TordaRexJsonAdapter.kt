/*
 * Maps MixedHorizontalListItemDto.TordaRex to and from JSON through delegate adapters looked up on
 * the Moshi instance when the adapter is built. Reading keeps one local per field and fills it
 * from whichever key selectName matches. The object is constructed only once the end of the JSON
 * object has been consumed. Writing emits every known key in list order.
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
 * Reads and writes MixedHorizontalListItemDto.TordaRex. media, title and subtitle are
 * required and non-null, and every other field may be absent or null.
 */
class MixedHorizontalListItemDto_TordaRexJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixedHorizontalListItemDto.TordaRex>() {
  /**
   * Each name's index in this list equals its branch number in fromJson, so the two must stay in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "accessory", "title",
      "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage")

  private val mediaDtoAdapter: JsonAdapter<MediaDto?> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> =
      moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

  /**
   * Reads both title and subtitle, despite the "title" label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "mediaAction")

  private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java,
      emptySet(), "tag")

  private val nullableIconDtoAdapter: JsonAdapter<IconDto?> = moshi.adapter(IconDto::class.java,
      emptySet(), "icon")

  /**
   * The boxed Float type lets the delegate return null for progressPercentage rather than demand a
   * number.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  override fun toString(): String = "GeneratedJsonAdapter(MixedHorizontalListItemDto.TordaRex)"

  /**
   * A repeated key overwrites its earlier value. For example, a body with media, title and
   * subtitle plus "progressPercentage":0.5 gives 0.5 for that field and null for the six other
   * optional fields.
   */
  override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.TordaRex = reader.run {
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
        // unexpectedNull here covers a key that is present with a null value, while
        // missingProperty below covers a key that was never sent.
        0 -> media = mediaDtoAdapter.fromJson(this) ?: throw Util.unexpectedNull("media", "media",
            reader)
        1 -> accessory = nullableAccessoryDtoAdapter.fromJson(this)
        2 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> description = nullableStringAdapter.fromJson(this)
        5 -> mediaAction = nullableActionDtoAdapter.fromJson(this)
        6 -> textAction = nullableActionDtoAdapter.fromJson(this)
        7 -> tag = nullableTagDtoAdapter.fromJson(this)
        8 -> icon = nullableIconDtoAdapter.fromJson(this)
        9 -> progressPercentage = nullableFloatAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skips the name and its full value so the loop resumes at the next key.
          skipValue()
        }
      }
    }
    // This must come before construction so that a successful read leaves the reader past this
    // object.
    endObject()
    // Required fields are checked in the order media, title, subtitle, so only the first absent
    // one is reported.
    MixedHorizontalListItemDto.TordaRex(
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
   * Throws NullPointerException for null input, and nullSafe() is the way to write a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MixedHorizontalListItemDto.TordaRex?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("media")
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
      // Null optional values are handed to their delegates, and the writer's settings decide
      // whether such keys show up.
      nullableFloatAdapter.toJson(this, value_.progressPercentage)
      endObject()
    }
  }
}
