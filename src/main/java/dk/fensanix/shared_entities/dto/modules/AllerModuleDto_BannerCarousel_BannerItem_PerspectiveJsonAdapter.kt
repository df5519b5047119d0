/*
 * Reads and writes one Perspective banner item as a JSON object through Moshi. Beside the media,
 * tag, text and action fields shared with the other banner items, it carries a required
 * accentColor string and four required booleans. fromJson gathers the eleven known keys into
 * nullable locals in any order and ignores the rest. Once the object closes, it rejects any
 * missing required value and builds the item. toJson writes the same eleven names in a fixed
 * order. One adapter instance per value type is shared by all fields of that type.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_BannerCarousel_BannerItem_PerspectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.BannerCarousel.BannerItem.Perspective>() {
  /**
   * Indexes 0 to 10 in this list drive the when arms in fromJson; for example "accentColor" is 6
   * and "showBrainbites" is 10. The JSON key spells "Brainbites" with a lowercase b, unlike the
   * Kotlin property showBrainBites.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "mediaDisplayType",
      "tag", "title", "subtitle", "action", "accentColor", "showVideos", "showPodcasts",
      "showArticles", "showBrainbites")
  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")
  /**
   * This string adapter also reads and writes title, subtitle and accentColor.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaDisplayType")
  private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(TagDto::class.java, emptySet(),
      "tag")
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")
  /**
   * Shared by all four show flags. Each flag is required, so a JSON null for any of them throws
   * rather than defaulting to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showVideos")

  override fun fromJson(reader: JsonReader):
      AllerModuleDto.BannerCarousel.BannerItem.Perspective {
    var media: MediaDto? = null
    var mediaDisplayType: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ActionDto? = null
    var accentColor: String? = null
    // The flags are nullable here only to record "not seen yet". None of them can stay null in the
    // built item.
    var showVideos: Boolean? = null
    var showPodcasts: Boolean? = null
    var showArticles: Boolean? = null
    var showBrainBites: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        1 -> mediaDisplayType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mediaDisplayType", "mediaDisplayType", reader)
        2 -> tag = tagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // action is the only optional field here. Absent and JSON null both leave it null.
        5 -> action = nullableActionDtoAdapter.fromJson(reader)
        6 -> accentColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accentColor", "accentColor", reader)
        // A value of false is a real value and passes this check; only JSON null throws. For
        // example, "showVideos": false sets the flag, while "showVideos": null fails.
        7 -> showVideos = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showVideos", "showVideos", reader)
        8 -> showPodcasts = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showPodcasts", "showPodcasts", reader)
        9 -> showArticles = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showArticles", "showArticles", reader)
        // The error passes both the Kotlin name showBrainBites and the JSON key showBrainbites,
        // because the two differ.
        10 -> showBrainBites = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showBrainBites", "showBrainbites", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the whole unknown value, however deeply nested, keeps the next hasNext on
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Validation order follows the arguments. An object lacking both accentColor and showVideos
    // reports accentColor first. All four flags must be present even when false.
    return AllerModuleDto.BannerCarousel.BannerItem.Perspective(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        mediaDisplayType = mediaDisplayType ?: throw Util.missingProperty("mediaDisplayType",
            "mediaDisplayType", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        action = action,
        accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor",
            reader),
        showVideos = showVideos ?: throw Util.missingProperty("showVideos", "showVideos", reader),
        showPodcasts = showPodcasts ?: throw Util.missingProperty("showPodcasts", "showPodcasts",
            reader),
        showArticles = showArticles ?: throw Util.missingProperty("showArticles", "showArticles",
            reader),
        showBrainBites = showBrainBites ?: throw Util.missingProperty("showBrainBites",
            "showBrainbites", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      perspective: AllerModuleDto.BannerCarousel.BannerItem.Perspective?) {
    // Passing null throws at once; wrapping with nullSafe is the way to allow null.
    if (perspective == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name, including action when it is null, is written in this fixed order. The last flag
    // goes out under the key "showBrainbites", so reading the output back takes it through index
    // 10 again.
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, perspective.media)
    writer.name("mediaDisplayType")
    stringAdapter.toJson(writer, perspective.mediaDisplayType)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, perspective.tag)
    writer.name("title")
    stringAdapter.toJson(writer, perspective.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, perspective.subtitle)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, perspective.action)
    writer.name("accentColor")
    stringAdapter.toJson(writer, perspective.accentColor)
    writer.name("showVideos")
    booleanAdapter.toJson(writer, perspective.showVideos)
    writer.name("showPodcasts")
    booleanAdapter.toJson(writer, perspective.showPodcasts)
    writer.name("showArticles")
    booleanAdapter.toJson(writer, perspective.showArticles)
    writer.name("showBrainbites")
    booleanAdapter.toJson(writer, perspective.showBrainBites)
    writer.endObject()
  }

  /**
   * The capacity equals the text length: 21 + 52 + 1 = 74.
   */
  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(")
      append("AllerModuleDto.BannerCarousel.BannerItem.Perspective")
      append(')')
    }
}
