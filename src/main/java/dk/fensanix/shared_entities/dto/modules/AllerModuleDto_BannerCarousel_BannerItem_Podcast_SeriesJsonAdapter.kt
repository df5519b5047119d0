/*
 * Maps a podcast series banner entry to and from a JSON object with Moshi. Reading loops over the
 * object's keys and dispatches each known key by its options index to a cached sub-adapter. It
 * keeps each result in a local and builds the value once the object closes. Writing emits all
 * seven keys in one fixed order. Five keys are mandatory and non-null, while action and
 * playButtonAction are optional.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

internal class AllerModuleDto_BannerCarousel_BannerItem_Podcast_SeriesJsonAdapter(moshi: Moshi) :
  JsonAdapter<AllerModuleDto.BannerCarousel.BannerItem.Podcast.Series>() {
  /**
   * These seven names are matched by index, from 0 for media up to 6 for playButtonAction, so this
   * list and the when branches in fromJson must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media",
      "mediaDisplayType", "tag", "title", "subtitle", "action", "playButtonAction")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  /**
   * Used for three keys: mediaDisplayType, title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaDisplayType")

  private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(TagDto::class.java, emptySet(),
      "tag")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.BannerCarousel.BannerItem.Podcast.Series)"

  /**
   * Expects the reader to be positioned at a JSON object; anything else fails in beginObject.
   */
  override fun fromJson(reader: JsonReader): AllerModuleDto.BannerCarousel.BannerItem.Podcast.Series {
    reader.beginObject()
    var media: MediaDto? = null
    var mediaDisplayType: String? = null
    var tag: TagDto? = null
    var title: String? = null
    var subtitle: String? = null
    var action: ActionDto? = null
    var playButtonAction: ActionDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> media = mediaDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("media", "media", reader)
        1 -> mediaDisplayType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mediaDisplayType", "mediaDisplayType",
            reader)
        2 -> tag = tagDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tag", "tag", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        // The two action keys have no null check. An explicit null or a missing key both leave the
        // local null, which the constructor accepts.
        5 -> action = nullableActionDtoAdapter.fromJson(reader)
        6 -> playButtonAction = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key with a nested value, such as {"extra":{"a":1}}, is dropped whole here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order. With several required keys missing, the error names
    // the first of media, mediaDisplayType, tag, title and subtitle.
    return AllerModuleDto.BannerCarousel.BannerItem.Podcast.Series(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        mediaDisplayType = mediaDisplayType ?: throw Util.missingProperty("mediaDisplayType",
        "mediaDisplayType", reader), tag = tag ?: throw Util.missingProperty("tag", "tag",
        reader), title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        action = action, playButtonAction = playButtonAction)
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.BannerCarousel.BannerItem.Podcast.Series?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in this declared order, whatever order they arrived in when read.
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("mediaDisplayType")
    stringAdapter.toJson(writer, value_.mediaDisplayType)
    writer.name("tag")
    tagDtoAdapter.toJson(writer, value_.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.name("playButtonAction")
    nullableActionDtoAdapter.toJson(writer, value_.playButtonAction)
    writer.endObject()
  }
}
