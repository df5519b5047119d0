/*
 * Converts MixedHorizontalListItemDto.Perspective to and from a JSON object, passing each field to
 * an adapter fetched once from the Moshi instance at construction. fromJson gathers values into
 * locals as keys arrive in any order, drops unknown keys, and builds the object only after the
 * closing brace. media, title and subtitle must be present and non-null, and the other twelve
 * fields end as null when they are absent or null. toJson writes all fifteen keys in one fixed
 * order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

class MixedHorizontalListItemDto_PerspectiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixedHorizontalListItemDto.Perspective>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson use those
   * positions, so inserting or moving a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "accessory", "title",
      "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage",
      "showPodcasts", "showVideos", "showArticles", "showBrainbites", "colors")

  /**
   * The type is nullable even though media is required, because fromJson rejects a null result
   * itself.
   */
  private val mediaDtoAdapter: JsonAdapter<MediaDto?> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> =
      moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

  /**
   * Shared by title and subtitle, since the "title" argument does not tie it to that key.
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
   * javaObjectType asks for the boxed Float, so a JSON null comes back as null instead of failing
   * as it would for a primitive.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  /**
   * One adapter reads and writes all four show flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showPodcasts")

  private val nullableLayerColorsDtoAdapter: JsonAdapter<LayerColorsDto?> =
      moshi.adapter(LayerColorsDto::class.java, emptySet(), "colors")

  override fun toString(): String = "GeneratedJsonAdapter(MixedHorizontalListItemDto.Perspective)"

  /**
   * If a key repeats, the later value wins. For example,
   * {"title":"A","subtitle":"B","media":{…},"foo":1} fills three fields, skips foo and leaves the
   * other twelve null.
   */
  override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.Perspective = reader.run {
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
    var showPodcasts: Boolean? = null
    var showVideos: Boolean? = null
    var showArticles: Boolean? = null
    var showBrainbites: Boolean? = null
    var colors: LayerColorsDto? = null
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit "media": null fails here, at the key's path, while a missing media key is
        // caught only after the loop.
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
        10 -> showPodcasts = nullableBooleanAdapter.fromJson(this)
        11 -> showVideos = nullableBooleanAdapter.fromJson(this)
        12 -> showArticles = nullableBooleanAdapter.fromJson(this)
        13 -> showBrainbites = nullableBooleanAdapter.fromJson(this)
        14 -> colors = nullableLayerColorsDtoAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Reached for a name not in options, and skipping the whole value, nested objects
          // included, keeps the reader on the next key.
          skipValue()
        }
      }
    }
    endObject()
    // The loop has already rejected explicit nulls, so a required field still null here was
    // absent, and missingProperty reports it.
    MixedHorizontalListItemDto.Perspective(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        accessory = accessory,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        description = description,
        mediaAction = mediaAction,
        textAction = textAction,
        tag = tag,
        icon = icon,
        progressPercentage = progressPercentage,
        showPodcasts = showPodcasts,
        showVideos = showVideos,
        showArticles = showArticles,
        showBrainbites = showBrainbites,
        colors = colors
    )
  }

  /**
   * Wrapping the adapter with nullSafe() handles null before this method runs, but a direct call
   * with null throws rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MixedHorizontalListItemDto.Perspective?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("media")
      // Nullable keys are written too, and whether their null values appear in the output depends
      // on the writer's null-serialization setting.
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
      name("showPodcasts")
      nullableBooleanAdapter.toJson(this, value_.showPodcasts)
      name("showVideos")
      nullableBooleanAdapter.toJson(this, value_.showVideos)
      name("showArticles")
      nullableBooleanAdapter.toJson(this, value_.showArticles)
      name("showBrainbites")
      nullableBooleanAdapter.toJson(this, value_.showBrainbites)
      name("colors")
      nullableLayerColorsDtoAdapter.toJson(this, value_.colors)
      endObject()
    }
  }
}
