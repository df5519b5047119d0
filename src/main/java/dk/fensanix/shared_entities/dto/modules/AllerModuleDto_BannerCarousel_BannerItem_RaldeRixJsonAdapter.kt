/*
 * Converts one RaldeRix banner item between JSON and Kotlin with Moshi. fromJson matches each
 * incoming key against options and reads its value through the nested adapter for that type. It
 * keeps the results in nullable locals and constructs the item only after the whole object has
 * been consumed. toJson writes the seven keys in a fixed order. The adapter is built once from a
 * Moshi instance and keeps no per-call state.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * Reads and writes one RaldeRix as a JSON object. media, mediaDisplayType, tag, title and
 * subtitle are required; action and playButtonAction may be JSON null or left out.
 */
class AllerModuleDto_BannerCarousel_BannerItem_RaldeRixJsonAdapter(moshi: Moshi) : JsonAdapter<AllerModuleDto.BannerCarousel.BannerItem.RaldeRix>() {
  /**
   * selectName reports a key's position in this list, and fromJson branches on it.
   * "playButtonAction" is 6, so moving a name changes which local receives the value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "mediaDisplayType",
      "tag", "title", "subtitle", "action", "playButtonAction")
  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")
  /**
   * Used for mediaDisplayType, title and subtitle alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaDisplayType")
  private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(TagDto::class.java, emptySet(),
      "tag")
  /**
   * Handles both action and playButtonAction.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): AllerModuleDto.BannerCarousel.BannerItem.RaldeRix {
    var media: MediaDto? = null
    var mediaDisplayType: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ActionDto? = null
    var playButtonAction: ActionDto? = null
    reader.beginObject()
    // Each pass handles one name and its value. A key given twice is read twice, and the later
    // value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present-but-null required key throws here, before the rest of the object is read.
        0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        1 -> mediaDisplayType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mediaDisplayType", "mediaDisplayType", reader)
        2 -> tag = tagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        5 -> action = nullableActionDtoAdapter.fromJson(reader)
        6 -> playButtonAction = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipped value is consumed whole, nested objects included, so parsing continues
          // with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported one at a time, in argument order. If tag and subtitle are
    // both absent, the error names tag. An absent action or playButtonAction simply stays null.
    return AllerModuleDto.BannerCarousel.BannerItem.RaldeRix(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        mediaDisplayType = mediaDisplayType ?: throw Util.missingProperty("mediaDisplayType",
            "mediaDisplayType", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        action = action,
        playButtonAction = playButtonAction
    )
  }

  override fun toJson(writer: JsonWriter, bite: AllerModuleDto.BannerCarousel.BannerItem.RaldeRix?) {
    // The adapter refuses null input; wrap it with nullSafe to write null.
    if (bite == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in declaration order whatever order they were read in. action and
    // playButtonAction are named even when null, and the nested adapter and writer decide how that
    // null appears.
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, bite.media)
    writer.name("mediaDisplayType")
    stringAdapter.toJson(writer, bite.mediaDisplayType)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, bite.tag)
    writer.name("title")
    stringAdapter.toJson(writer, bite.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, bite.subtitle)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, bite.action)
    writer.name("playButtonAction")
    nullableActionDtoAdapter.toJson(writer, bite.playButtonAction)
    writer.endObject()
  }

  /**
   * 72 is the builder's starting capacity. The appended text, 21 + 49 + 1 = 71 characters, fits
   * within it.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.BannerCarousel.BannerItem.RaldeRix")
      append(')')
    }
}
